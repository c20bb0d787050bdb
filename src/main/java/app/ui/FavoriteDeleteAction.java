/*
 * A dialog callback that removes one row of the translator table, finding it through the list
 * position captured at construction. The constructor used fixes the mode: the favorites
 * constructor sets 0 and reads Defaults.favorites, and the history constructor sets 1 and reads
 * Defaults.history. In both modes the row's id string is parsed to an int and used in a delete by
 * _id. The screen's list is then reloaded, and its ad views are shown again even when no row
 * matched.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import welrario.all.language.translator.free.FavoriteActivity;
import welrario.all.language.translator.free.HistoryActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

/** Deletes one saved translation by list position, from the favorites (mode 0) or history screen. */
public final class FavoriteDeleteAction extends Lambda implements Function0 {
    /**
     * Set only by the constructors, to 0 for a FavoriteActivity target and 1 for a HistoryActivity
     * target; execute casts target according to this value.
     */
    public final int mode;
    /**
     * A position in the list on screen; an out-of-range value such as -1 makes getOrNull return
     * null, so nothing is deleted.
     */
    public final int index;
    public final AppCompatActivity target;

    public FavoriteDeleteAction(int index, FavoriteActivity activity) {
        super(0);
        this.mode = 0;
        this.index = index;
        this.target = activity;
    }

    @Override
    public final Object invoke() {
        Object r;
        switch (mode) {
            case 0: {
                r = Unit.INSTANCE;
                execute();
                break;
            }
            default: {
                r = Unit.INSTANCE;
                execute();
                break;
            }
        }
        return r;
    }

    public FavoriteDeleteAction(HistoryActivity activity, int index) {
        super(0);
        this.mode = 1;
        this.target = activity;
        this.index = index;
    }

    public final void execute() {
        switch (mode) {
            case 0: {
                ArrayList arrayList = Defaults.favorites;
                if (arrayList != null) {
                    // getOrNull returns null instead of throwing when the list changed after the
                    // tap; for example, index 5 in a 3-item list gives null.
                    TranslationItem item = (TranslationItem) CollectionsKt.getOrNull(arrayList, this.index);
                    if (item != null) {
                        String str = item.id;
                        if (str != null) {
                            // In this mode there is no catch, so a non-numeric id throws
                            // NumberFormatException out of execute, and the ad-view calls below
                            // are not reached.
                            int iParseInt = Integer.parseInt(str);
                            FavoritesAdapter favoritesAdapter = ((FavoriteActivity) this.target).adp;
                            if (favoritesAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adp");
                                throw null;
                            }
                            favoritesAdapter.open();
                            FavoritesAdapter favoritesAdapter2 = ((FavoriteActivity) this.target).adp;
                            if (favoritesAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adp");
                                throw null;
                            }
                            SQLiteDatabase sQLiteDatabase = favoritesAdapter2.database;
                            Intrinsics.checkNotNull(sQLiteDatabase);
                            // The parsed int, not the raw string, is joined into the where clause,
                            // so it holds only a number, e.g. "_id=12".
                            sQLiteDatabase.delete("translator", "_id=" + iParseInt, null);
                            ((FavoriteActivity) this.target).loadFavorites();
                        }
                    }
                }
                // Reached whether or not a row was deleted, as long as nothing above threw.
                View view = ((FavoriteActivity) this.target).adContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                view.setVisibility(0);
                View view2 = ((FavoriteActivity) this.target).adtopviewcontainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                view2.setVisibility(0);
                return;
            }
            default: {
                FavoritesAdapter favoritesAdapter3 = ((HistoryActivity) this.target).adp;
                if (favoritesAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // In history mode the adapter is opened before the list lookup, so its database is
                // ready for the delete.
                favoritesAdapter3.open();
                try {
                    ArrayList arrayList2 = Defaults.history;
                    if (arrayList2 != null) {
                        TranslationItem item2 = (TranslationItem) CollectionsKt.getOrNull(arrayList2, this.index);
                        if (item2 != null) {
                            String str2 = item2.id;
                            if (str2 != null) {
                                int iParseInt2 = Integer.parseInt(str2);
                                FavoritesAdapter favoritesAdapter4 = ((HistoryActivity) this.target).adp;
                                if (favoritesAdapter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                                    throw null;
                                }
                                SQLiteDatabase sQLiteDatabase2 = favoritesAdapter4.database;
                                Intrinsics.checkNotNull(sQLiteDatabase2);
                                sQLiteDatabase2.delete("translator", "_id=" + iParseInt2, null);
                                ((HistoryActivity) this.target).refreshHistory();
                            }
                        }
                    }
                } catch (NumberFormatException e8) {
                    // A bad id is only logged here, so the flow still goes on to showAdViews.
                    e8.printStackTrace();
                }
                // Called after the try, so it runs when the row is deleted, when nothing matched
                // and when the id failed to parse.
                HistoryActivity.showAdViews((HistoryActivity) this.target);
                return;
            }
        }
    }
}
