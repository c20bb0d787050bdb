/*
 * A no-argument callback handed to a confirmation dialog on the favorites screen; invoke runs
 * execute and returns Unit, whatever the mode. It works on the activity's adp, adContainer and
 * adtopviewcontainer fields, which must already be set, because an unset one makes execute throw
 * an UninitializedPropertyAccessException that names it. Mode 0 also uses the adapter's database,
 * which is opened here before the delete and is then used again by the list reload.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.all.language.translator.free.FavoriteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback on the favorites screen. Mode 0 deletes the favorite rows of the
 * translator table (history rows stay) and reloads the list; every mode shows the ad containers again.
 */
public final class FavoriteClearAction extends Lambda implements Function0 {
    /**
     * Chooses the work in execute; 1 and every other value besides 0 take the same path.
     */
    public final int mode;
    public final FavoriteActivity activity;

    public FavoriteClearAction(int mode, FavoriteActivity activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * All three branches are alike, so any mode returns Unit.INSTANCE, the value Kotlin callers of
     * Function0 expect.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (mode) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                execute();
                obj = unit;
                break;
            }
            case 1: {
                Unit unit2 = Unit.INSTANCE;
                execute();
                obj = unit2;
                break;
            }
            default: {
                Unit unit3 = Unit.INSTANCE;
                execute();
                obj = unit3;
                break;
            }
        }
        return obj;
    }

    public final void execute() {
        switch (mode) {
            case 0: {
                FavoritesAdapter favoritesAdapter = this.activity.adp;
                // adp is a late-initialized field: reading it before it is set throws
                // UninitializedPropertyAccessException, and the trailing throw null is never
                // reached.
                if (favoritesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open() runs before database is read, and checkNotNull below throws if database
                // is still null after it.
                favoritesAdapter.open();
                FavoritesAdapter favoritesAdapter2 = this.activity.adp;
                if (favoritesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase sQLiteDatabase = favoritesAdapter2.database;
                Intrinsics.checkNotNull(sQLiteDatabase);
                // Only the rows marked as favorite go; history rows stay.
                sQLiteDatabase.delete("translator", "fav = ?", new String[] {"1"});
                // A failed reload is only logged, so the ad containers below are still made
                // visible even when the list could not be refreshed.
                try {
                    this.activity.loadFavorites();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                View view = this.activity.adContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // 0 is View.VISIBLE; it undoes the GONE that FavoriteViewHolder sets on both
                // containers before it opens the dialog.
                view.setVisibility(0);
                View view2 = this.activity.adtopviewcontainer;
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            }
            case 1: {
                // This path never touches the database; FavoriteViewHolder passes mode 2 as the
                // dialog's second callback, and that mode lands in the same kind of branch, which
                // only brings the hidden ad views back.
                View view3 = this.activity.adContainer;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                view3.setVisibility(0);
                View view4 = this.activity.adtopviewcontainer;
                if (view4 != null) {
                    view4.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            }
            default: {
                View view5 = this.activity.adContainer;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                view5.setVisibility(0);
                View view6 = this.activity.adtopviewcontainer;
                if (view6 != null) {
                    view6.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            }
        }
    }
}
