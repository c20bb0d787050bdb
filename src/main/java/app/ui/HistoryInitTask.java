/*
 * Runnable setup work for HistoryActivity, chosen by mode. Mode 0 reopens the history database
 * through the activity's adp and reads every row of the translator table into TranslationItems. It
 * then publishes the list in Defaults.history and attaches a mode 1 HistoryAdapter to the
 * activity's RecyclerView; the empty-state TextView is shown only when no row exists. Any other
 * mode finds the two banner containers, builds an AdBannerManager from them and the activity's
 * remote config, and loads the top banner, then the bottom one. Each path needs the activity
 * fields it reads, such as adp, tvHistory or mFirebaseRemoteConfig, to be set before run.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.AdBannerManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import welrario.all.language.translator.free.HistoryActivity;

import checks.NullChecks;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Holds no state beyond mode and activity. Each mode 0 run rebuilds the list and the adapter from
 * the database.
 */
public final class HistoryInitTask implements Runnable {
    public final int mode;
    public final HistoryActivity activity;

    public HistoryInitTask(HistoryActivity historyActivity, int i) {
        this.mode = i;
        this.activity = historyActivity;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // Reads a static HistoryActivity field and discards the value.
                int unused = HistoryActivity.UNUSED_FLAG;
                HistoryActivity historyActivity = this.activity;
                NullChecks.checkParameter(historyActivity, "this$0");
                // The RecyclerView is stored on the activity first so the adapter setup at the end
                // can read it back.
                View viewFindViewById = historyActivity.findViewById(2131362198);
                NullChecks.checkExpression(viewFindViewById, "findViewById(...)");
                historyActivity.historyList = (RecyclerView) viewFindViewById;
                // Defaults.history holds a fresh empty list while the query runs. It gets the
                // filled list only after the cursor closes normally, so if the read throws it
                // stays empty.
                Defaults.history = new ArrayList<>();
                ArrayList arrayList = new ArrayList();
                FavoritesAdapter favoritesAdapter = historyActivity.adp;
                if (favoritesAdapter == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                // The context comes from the adp object itself and is passed to the new helper.
                Context context = favoritesAdapter.context;
                // Each run makes a new helper and readable database and stores both on adp, after
                // closing the ones adp held before. The next lines read the database back from adp.
                if (favoritesAdapter.dbHelper != null) {
                    favoritesAdapter.dbHelper.close();
                }
                favoritesAdapter.database = (favoritesAdapter.dbHelper = new TranslatorDbHelper(favoritesAdapter, context)).getReadableDatabase();
                FavoritesAdapter favoritesAdapter2 = historyActivity.adp;
                if (favoritesAdapter2 == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                SQLiteDatabase database = favoritesAdapter2.database;
                NullChecks.checkNotNull(database);
                // Reads all columns of every row. The lookups below go by column name, so the
                // column order of the table does not matter.
                Cursor cursor = database.rawQuery("select * from translator", null);
                NullChecks.checkExpression(cursor, "rawQuery(...)");
                try {
                    // moveToFirst returns false for an empty result, which selects the empty-state
                    // branch. Otherwise the do-while visits every row, starting at the first.
                    if (cursor.moveToFirst()) {
                        View view = historyActivity.tvHistory;
                        if (view == null) {
                            NullChecks.throwUninitialized("tvHistory");
                            throw null;
                        }
                        // Hides the empty-state text while there are rows.
                        view.setVisibility(8);
                        do {
                            String strG = cursor.getString(cursor.getColumnIndex("_id"));
                            NullChecks.checkExpression(strG, "getString(...)");
                            // Each field is trimmed of surrounding whitespace, so a stored " hello
                            // " becomes "hello".
                            String strCharSequence = StringsKt.trim(strG).toString();
                            String strG2 = cursor.getString(cursor.getColumnIndex("strlang1"));
                            NullChecks.checkExpression(strG2, "getString(...)");
                            String strCharSequence2 = StringsKt.trim(strG2).toString();
                            String strG3 = cursor.getString(cursor.getColumnIndex("strlang2"));
                            NullChecks.checkExpression(strG3, "getString(...)");
                            String strCharSequence3 = StringsKt.trim(strG3).toString();
                            String strG4 = cursor.getString(cursor.getColumnIndex("taglang1"));
                            NullChecks.checkExpression(strG4, "getString(...)");
                            String strCharSequence4 = StringsKt.trim(strG4).toString();
                            String strG5 = cursor.getString(cursor.getColumnIndex("taglang2"));
                            NullChecks.checkExpression(strG5, "getString(...)");
                            String strCharSequence5 = StringsKt.trim(strG5).toString();
                            String strG6 = cursor.getString(cursor.getColumnIndex("fav"));
                            NullChecks.checkExpression(strG6, "getString(...)");
                            // Trimmed fields go to TranslationItem in the order _id, strlang1,
                            // strlang2, taglang1, taglang2, fav.
                            arrayList.add(new TranslationItem(strCharSequence, strCharSequence2, strCharSequence3, strCharSequence4, strCharSequence5, StringsKt.trim(strG6).toString()));
                        } while (cursor.moveToNext());
                    } else {
                        TextView textView = historyActivity.tvHistory;
                        if (textView == null) {
                            NullChecks.throwUninitialized("tvHistory");
                            throw null;
                        }
                        // With no rows, the empty-state text gets its message and is made visible.
                        // The list built below then stays empty.
                        textView.setText(historyActivity.getResources().getString(2131951931));
                        TextView textView2 = historyActivity.tvHistory;
                        if (textView2 == null) {
                            NullChecks.throwUninitialized("tvHistory");
                            throw null;
                        }
                        textView2.setVisibility(0);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                // On the normal path the cursor is closed before the list is published.
                CloseableKt.closeFinally(cursor, null);
                Defaults.history = arrayList;
                // RecyclerView lays out no rows without a layout manager; this one stacks them
                // vertically.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(historyActivity);
                RecyclerView recyclerView = historyActivity.historyList;
                if (recyclerView == null) {
                    NullChecks.throwUninitialized("historyList");
                    throw null;
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                ArrayList arrayList2 = Defaults.history;
                NullChecks.checkNotNull(arrayList2);
                // Mode 1 makes the adapter build HistoryViewHolder rows. The adapter holds
                // Defaults.history by reference, the same list HistoryViewHolder reads on a click.
                HistoryAdapter historyAdapter = new HistoryAdapter(arrayList2, 1);
                // Clicks in HistoryViewHolder have no effect until this field is set.
                historyAdapter.activity = historyActivity;
                RecyclerView recyclerView2 = historyActivity.historyList;
                if (recyclerView2 == null) {
                    NullChecks.throwUninitialized("historyList");
                    throw null;
                }
                recyclerView2.setAdapter(historyAdapter);
                break;
            }
            default: {
                int unused = HistoryActivity.UNUSED_FLAG;
                HistoryActivity historyActivity2 = this.activity;
                NullChecks.checkParameter(historyActivity2, "this$0");
                // In the default mode, the top container is stored on the activity and then read
                // back and null-checked before use.
                View viewFindViewById2 = historyActivity2.findViewById(2131361882);
                NullChecks.checkExpression(viewFindViewById2, "findViewById(...)");
                historyActivity2.adtopviewcontainer = (FrameLayout) viewFindViewById2;
                View viewFindViewById3 = historyActivity2.findViewById(2131361883);
                NullChecks.checkExpression(viewFindViewById3, "findViewById(...)");
                FrameLayout frameLayout = (FrameLayout) viewFindViewById3;
                historyActivity2.adContainerView = frameLayout;
                FrameLayout frameLayout2 = historyActivity2.adtopviewcontainer;
                if (frameLayout2 == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                // The remote config must be set on the activity. It is passed, together with both
                // containers and the value 3, into a new AdBannerManager; that manager is stored
                // on the activity and asked for the top banner at once.
                FirebaseRemoteConfig remoteConfig = historyActivity2.mFirebaseRemoteConfig;
                if (remoteConfig == null) {
                    NullChecks.throwUninitialized("mFirebaseRemoteConfig");
                    throw null;
                }
                (historyActivity2.adBannerManager = new AdBannerManager(historyActivity2, frameLayout2, frameLayout, remoteConfig, 3)).loadTopBanner("app_list_topbanner_tag");
                // The bottom banner is requested through the stored manager, after the top one.
                AdBannerManager adBannerManager2 = historyActivity2.adBannerManager;
                if (adBannerManager2 != null) {
                    adBannerManager2.loadBottomBanner("app_list_bottombanner_tag");
                    break;
                } else {
                    NullChecks.throwUninitialized("adBannerManager");
                    throw null;
                }
            }
        }
    }
}
