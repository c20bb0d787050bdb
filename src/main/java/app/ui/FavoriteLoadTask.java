/*
 * A Runnable posted by the favorites screen that either builds the banner ads or fills the
 * favorites list, depending on mode. The list path queries every row whose fav column is 1 and
 * turns each into a TranslationItem with trimmed fields. It publishes the result in
 * Defaults.favorites and then binds a HistoryAdapter to the RecyclerView. The adapter's activity
 * field is set so that FavoriteViewHolder can reach this screen when a row is tapped. Both paths
 * read activity fields that must be initialized first, or an UninitializedPropertyAccessException
 * names the missing one.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.AdBannerManager;

import welrario.all.language.translator.free.FavoriteActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Work posted by the favorites screen: mode 0 sets up the banner ads,
 * any other mode loads the favorites from the database into the list.
 */
public final class FavoriteLoadTask implements Runnable {
    public final int mode;
    public final FavoriteActivity activity;

    public FavoriteLoadTask(int mode, FavoriteActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FavoriteActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = FavoriteActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both containers are stored on the activity before the banner manager is built,
                // since the delete and clear actions toggle their visibility through those same
                // fields.
                FrameLayout viewById = activity.findViewById(2131361882);
                Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
                activity.adtopviewcontainer = viewById;
                FrameLayout viewById2 = activity.findViewById(2131361883);
                Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
                FrameLayout fl = viewById2;
                activity.adContainer = fl;
                FrameLayout frameLayout = activity.adtopviewcontainer;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                FirebaseRemoteConfig remoteConfig = activity.mFirebaseRemoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                // The manager gets both containers and the remote config from the activity;
                // mFirebaseRemoteConfig must be set before this runs.
                AdBannerManager adBannerManager = new AdBannerManager(activity, frameLayout, fl, remoteConfig, 3);
                activity.adBannerManager = adBannerManager;
                // The top banner is requested before the bottom one, and each call passes its own
                // tag string to the manager.
                adBannerManager.loadTopBanner("app_list_topbanner_tag");
                AdBannerManager adBannerManager2 = activity.adBannerManager;
                if (adBannerManager2 != null) {
                    adBannerManager2.loadBottomBanner("app_list_bottombanner_tag");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
                    throw null;
                }
            }
            default: {
                int i2 = FavoriteActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View findViewById = activity.findViewById(2131362198);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                activity.favoritesList = (RecyclerView) findViewById;
                // Defaults.favorites is emptied first and only gets the new rows after the cursor
                // is closed, so code that reads it in between sees an empty list.
                Defaults.favorites = new ArrayList<>();
                ArrayList arrayList = new ArrayList();
                FavoritesAdapter favoritesAdapter = activity.adp;
                if (favoritesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // Each load creates a new helper and opens a new readable database, replacing the
                // ones the adapter held before, which are closed first.
                if (favoritesAdapter.dbHelper != null) {
                    favoritesAdapter.dbHelper.close();
                }
                // The helper is built from the adapter and its context; getReadableDatabase then
                // opens the connection that the query below and later deletes reach through
                // adapter.database.
                TranslatorDbHelper databaseHelper = new TranslatorDbHelper(favoritesAdapter, favoritesAdapter.context);
                favoritesAdapter.dbHelper = databaseHelper;
                favoritesAdapter.database = databaseHelper.getReadableDatabase();
                FavoritesAdapter favoritesAdapter2 = activity.adp;
                if (favoritesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                String[] strArr = {"1"};
                SQLiteDatabase sQLiteDatabase = favoritesAdapter2.database;
                Intrinsics.checkNotNull(sQLiteDatabase);
                // The value "1" is bound to the placeholder, so only rows flagged as favorites
                // come back.
                Cursor rawQuery = sQLiteDatabase.rawQuery("select * from translator where fav = ? ", strArr);
                Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
                try {
                    // moveToFirst is false for an empty result, which leads to the branch that
                    // shows the empty-state message instead of the list.
                    if (rawQuery.moveToFirst()) {
                        View view = activity.tvHistory;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                            throw null;
                        }
                        // 8 is View.GONE: the message view is hidden while there are rows.
                        view.setVisibility(8);
                        // until(0, count) covers 0 to count-1; for 3 rows the positions are 0, 1
                        // and 2, and collectionSizeOrDefault sizes the new list to 3.
                        IntRange range = RangesKt.until(0, rawQuery.getCount());
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                        IntIterator it = range.iterator();
                        while (it.hasNext()) {
                            // Each index moves the cursor to its row before the columns are read.
                            rawQuery.moveToPosition(it.nextInt());
                            // Columns are looked up by name, and checkNotNullExpressionValue
                            // throws if a value is null, so every column read here must be present
                            // and non-null in each row.
                            String string = rawQuery.getString(rawQuery.getColumnIndex("_id"));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String obj = StringsKt.trim(string).toString();
                            String string2 = rawQuery.getString(rawQuery.getColumnIndex("strlang1"));
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String obj2 = StringsKt.trim(string2).toString();
                            String string3 = rawQuery.getString(rawQuery.getColumnIndex("strlang2"));
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String obj3 = StringsKt.trim(string3).toString();
                            String string4 = rawQuery.getString(rawQuery.getColumnIndex("taglang1"));
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            String obj4 = StringsKt.trim(string4).toString();
                            String string5 = rawQuery.getString(rawQuery.getColumnIndex("taglang2"));
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            String obj5 = StringsKt.trim(string5).toString();
                            String string6 = rawQuery.getString(rawQuery.getColumnIndex("fav"));
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                            // The item receives the values in the order the columns were read:
                            // _id, strlang1, strlang2, taglang1, taglang2, fav.
                            arrayList2.add(new TranslationItem(obj, obj2, obj3, obj4, obj5, StringsKt.trim(string6).toString()));
                        }
                        arrayList.addAll(arrayList2);
                    } else {
                        // With no favorites, the same view shows a resource string and is made
                        // visible (0).
                        View view2 = activity.tvHistory;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                            throw null;
                        }
                        ((TextView) view2).setText(activity.getResources().getString(2131951930));
                        View view3 = activity.tvHistory;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                            throw null;
                        }
                        view3.setVisibility(0);
                    }
                } catch (Throwable th) {
                    // On any failure the cursor is closed with that failure as the cause, and the
                    // original throwable is rethrown.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(rawQuery, th);
                    }
                }
                // On the normal path the cursor is closed here, before the list is published and
                // bound.
                CloseableKt.closeFinally(rawQuery, null);
                Defaults.favorites = arrayList;
                // A new LinearLayoutManager, vertical by default, is set each time the task runs.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                RecyclerView recyclerView = activity.favoritesList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteList");
                    throw null;
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                ArrayList arrayList3 = Defaults.favorites;
                Intrinsics.checkNotNull(arrayList3);
                // The adapter wraps Defaults.favorites, the list that the view holder and
                // FavoriteDeleteAction index by position; the second argument is passed as 0.
                HistoryAdapter historyAdapter = new HistoryAdapter(arrayList3, 0);
                // Must be set before rows are clicked: FavoriteViewHolder reads adapter.activity
                // on each click and does nothing if it is null.
                historyAdapter.activity = activity;
                RecyclerView recyclerView2 = activity.favoritesList;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(historyAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteList");
                    throw null;
                }
            }
        }
    }
}
