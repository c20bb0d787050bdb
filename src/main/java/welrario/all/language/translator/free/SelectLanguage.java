/*
 * Builds the full language list once in onCreate from three parallel Defaults arrays and hands it
 * to LanguageListAdapter. Taps on rows go to CallbackHandler(this, 4), and search text goes to
 * SearchQueryListener(this, 0). Banner ads use tags of their own and follow the activity
 * lifecycle. Any menu item other than search leaves the screen through the switch on
 * Defaults.callerScreen.
 */
package welrario.all.language.translator.free;

import adapter.LanguageListAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import app.ui.ImageItemModel;
import app.ui.Defaults;
import app.ui.SearchQueryListener;

import callbacks.CallbackHandler;

import app.ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackPressedHandler;

import banner.AdBannerManager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Language picker that lists entries from the Defaults language tables and supports search. On
 * leaving, it reopens the screen named by Defaults.callerScreen.
 */
public final class SelectLanguage extends AppCompatActivity {
    public RecyclerView listView;
    public LanguageListAdapter adapter;
    /**
     * Holds exactly 545 ImageItemModel rows once onCreate has run; it is null before that, and the
     * check before the adapter is built throws if it still is.
     */
    public ArrayList itemsModelList;
    /**
     * Bound to "MyApp_Settings", a different preferences file from the offline voice screen's
     * "MyApp_Offline_Settings".
     */
    public SharedPreferences settings;
    public AdManager interstitialAdManager;
    public Toolbar toolbar;
    public FrameLayout topAdContainer, bottomAdContainer;
    public AdBannerManager adBannerManager;
    public FirebaseRemoteConfig remoteConfig;

    public final BackPressedHandler backPressedCallback = new BackPressedHandler(this, 9);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_list_view_example);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (Toolbar) findViewById;
        // The title is set on the toolbar before setSupportActionBar, so it is already in place
        // when the toolbar becomes the action bar.
        toolbar.setTitle(getResources().getString(R.string.set_language));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        setSupportActionBar(toolbar2);
        // Throws NullPointerException if no support action bar exists after the call above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).show();

        SharedPreferences prefs = getSharedPreferences("MyApp_Settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.settings = prefs;

        View findViewById3 = findViewById(R.id.language_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.listView = (RecyclerView) findViewById3;
        ArrayList items = new ArrayList();
        // Always builds exactly 545 rows, and entries past index 544 are never read. A null from
        // getOrNull becomes an empty string, so a missing code, name or image still yields a
        // row with that field blank.
        for (int index = 0; index < 545; index++) {
            String code = ArraysKt.getOrNull(Defaults.languageCodes, index);
            if (code == null) {
                code = "";
            }
            String name = ArraysKt.getOrNull(Defaults.languageNames, index);
            if (name == null) {
                name = "";
            }
            String image = ArraysKt.getOrNull(Defaults.languageImages, index);
            if (image == null) {
                image = "";
            }
            // The constructor takes name, code, image in that order, which differs from the order
            // in which the arrays are read above.
            ImageItemModel languageItem = new ImageItemModel(name, code, image);
            items.add(languageItem);
        }
        this.itemsModelList = items;
        View findViewById5 = findViewById(R.id.adtopviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.topAdContainer = (FrameLayout) findViewById5;
        View findViewById6 = findViewById(R.id.adContainerView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.bottomAdContainer = (FrameLayout) findViewById6;
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.remoteConfig = instance;
        String adUnit = getResources().getString(R.string.activityinterstitial);
        Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");
        AdManager adManager = new AdManager(this, adUnit);
        this.interstitialAdManager = adManager;

        // The list is complete before the adapter is built, so the adapter starts with all 545
        // rows.
        ArrayList arrayList = this.itemsModelList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsModelList");
        }
        this.adapter = new LanguageListAdapter(arrayList);
        // Defining Layout Manager to Recycler View
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.listView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }
        recyclerView.setLayoutManager(layoutManager);

        // Assigning adapter object to our recyclerview i.e. `RecyclerView`
        RecyclerView recyclerView2 = this.listView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        }
        LanguageListAdapter languageAdapter = this.adapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView2.setAdapter(languageAdapter);

        // Set click listener for the list items
        LanguageListAdapter languageAdapter2 = this.adapter;
        if (languageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Set directly on the adapter's public field after the adapter is already attached to the
        // RecyclerView.
        languageAdapter2.itemClickListener = new CallbackHandler(this, 4);
        FrameLayout frameLayout = this.topAdContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
        }
        FrameLayout frameLayout2 = this.bottomAdContainer;
        if (frameLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
        }
        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        if (remoteConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
        }
        // Built only once both containers and the remote config are assigned; the pause, resume
        // and destroy overrides below assume this field exists.
        AdBannerManager adBannerManager2 = new AdBannerManager(this, frameLayout, frameLayout2, remoteConfig2, 2);
        this.adBannerManager = adBannerManager2;

        // These tags differ from the offline voice screen's app_topbanner_tag and
        // app_bottombanner_tag, so the two screens pass different tags to loadTopBanner and
        // loadBottomBanner.
        adBannerManager2.loadTopBanner("app_lan_topbanner_tag");
        AdBannerManager adBannerManager3 = this.adBannerManager;
        if (adBannerManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        adBannerManager3.loadBottomBanner("app_lan_bottombanner_tag");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        View actionView = item.getActionView();
        // If the action view is not a SearchView, no query listener is attached, but the menu is
        // still shown.
        SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchQueryListener(this, 0));
        }
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The search item is consumed here, so it never reaches the navigation switch below.
        if (item.getItemId() == R.id.action_search) {
            return true;
        }
        // Any other item, including up, reopens the start screen with CLEAR_TOP and closes this
        // one, after which an interstitial may show. A callerScreen value other than "1", "2" or
        // "3" does nothing but still returns true, leaving this screen open.
        switch (Defaults.callerScreen) {
            // Defaults.callerScreen must not be null, because a switch on a null String throws
            // NullPointerException before any case is tested.
            case "1":
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                // finish runs right after startActivity, and the interstitial is requested
                // afterwards while this screen is finishing; the other two cases follow the same
                // order.
                finish();
                AdManager adManager1 = this.interstitialAdManager;
                if (adManager1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                }
                adManager1.showAdIfDue();
                break;
            case "2":
                Intent voiceIntent = new Intent(this, VoiceTranslator.class);
                voiceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(voiceIntent);
                finish();
                AdManager adManager2 = this.interstitialAdManager;
                if (adManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                }
                adManager2.showAdIfDue();
                break;
            case "3":
                Intent chatIntent = new Intent(this, ChatTranslator.class);
                chatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(chatIntent);
                finish();
                AdManager adManager3 = this.interstitialAdManager;
                if (adManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                }
                adManager3.showAdIfDue();
                break;
        }
        // Returns true for every non-search item, so the superclass never handles any of them.
        return true;
    }

    @Override
    public final void onDestroy() {
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        // Destroy, pause and resume are all forwarded to the banner manager, which must have been
        // created in onCreate or these calls throw.
        adBannerManager2.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        adBannerManager2.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Here super.onResume runs before the banners resume, the reverse of the order used in
        // onPause above.
        super.onResume();
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        adBannerManager2.resume();
    }
}
