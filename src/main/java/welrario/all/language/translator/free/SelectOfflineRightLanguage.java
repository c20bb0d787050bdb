/*
 * Shows the same 59-row offline language list as the left-hand picker, but with its own layout,
 * list view and listener values. onCreate builds the rows from the offline default arrays,
 * attaches an adapter and a row action, creates the interstitial and banner managers, and loads
 * both banners. The pause, resume and destroy callbacks forward to the banner manager created in
 * onCreate. The search field is wired when the menu is inflated. Any non-search menu item sends
 * the user back to the offline screen named in a shared default, finishes this picker, and then
 * lets the interstitial manager show an ad if one is due.
 */
package welrario.all.language.translator.free;

import adapter.LanguageListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressedHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import app.ui.Defaults;
import app.ui.ImageItemModel;
import app.ui.SearchQueryListener;

import banner.AdBannerManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import listener.LanguageSelectAction;

import kotlin.collections.ArraysKt;

public final class SelectOfflineRightLanguage extends AppCompatActivity {
    /**
     * Holds the 59 row models built in onCreate; the adapter works on this same list.
     */
    public ArrayList itemsModelList;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    public Toolbar toolbar;
    public AdManager interstitialAdManager;
    public RecyclerView listView;
    public LanguageListAdapter adapter;
    public SharedPreferences sharedPreferencesSettings;
    public FrameLayout adtopviewcontainer;
    public FrameLayout adContainerView;
    public AdBannerManager adBannerManager;
    /**
     * Created at construction with this activity and the value 11, then registered with the back
     * dispatcher as the last step of onCreate.
     */
    public final BackPressedHandler onBackPressedCallback;

    public SelectOfflineRightLanguage() {
        // handles the back button for this screen
        this.onBackPressedCallback = new BackPressedHandler(this, 11);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689477, menu);
        View mySearchView = menu.findItem(2131362391).getActionView();
        ((SearchView) mySearchView).setOnQueryTextListener(new SearchQueryListener(this, 2));
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(2131558435);
        View findViewById = findViewById(2131362502);
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(2131951992));
        setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow's taps reach onOptionsItemSelected and are treated like any other
        // non-search item.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.show();
        // Uses the offline settings file in private mode (0), the same file as the left-hand
        // offline picker.
        SharedPreferences sharedPref = getSharedPreferences("MyApp_Offline_Settings", 0);
        this.sharedPreferencesSettings = sharedPref;
        View findViewById2 = findViewById(2131362377);
        this.listView = (RecyclerView) findViewById2;
        ArrayList arrayList = new ArrayList();
        // a missing entry becomes an empty string
        for (int i = 0; i < 59; i++) {
            // For any index beyond an array's end, getOrNull gives null and the row gets an empty
            // string. For example, a 40-entry codes array leaves rows 40 to 58 with empty codes,
            // because the loop always runs 59 times.
            String name = ArraysKt.getOrNull(Defaults.offlineLanguageNames, i);
            if (name == null) {
                name = "";
            }
            String code = ArraysKt.getOrNull(Defaults.offlineLanguageCodes, i);
            if (code == null) {
                code = "";
            }
            String image = ArraysKt.getOrNull(Defaults.offlineLanguageImages, i);
            if (image == null) {
                image = "";
            }
            // Name, code and image come from the same index, so the three arrays have to stay
            // aligned.
            ImageItemModel imageItemModel = new ImageItemModel(name, code, image);
            arrayList.add(imageItemModel);
        }
        itemsModelList = arrayList;
        View findViewById3 = findViewById(2131361882);
        this.adtopviewcontainer = (FrameLayout) findViewById3;
        View findViewById4 = findViewById(2131361883);
        this.adContainerView = (FrameLayout) findViewById4;
        FirebaseRemoteConfig remoteConfigInstance = FirebaseRemoteConfig.getInstance();
        this.mFirebaseRemoteConfig = remoteConfigInstance;
        String string = getResources().getString(2131951649);
        this.interstitialAdManager = new AdManager(this, string);
        ArrayList arrayList2 = this.itemsModelList;
        LanguageListAdapter adapterListViewModelSelectedItem = new LanguageListAdapter(arrayList2);
        this.adapter = adapterListViewModelSelectedItem;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView selectdModelList2 = this.listView;
        selectdModelList2.setLayoutManager(linearLayoutManager);
        RecyclerView selectdModelList3 = this.listView;
        selectdModelList3.setAdapter(this.adapter);
        LanguageListAdapter adapterListViewModelSelectedItem2 = this.adapter;
        // Row clicks are handled by an action built with this activity and the value 6, set once
        // the adapter is attached.
        adapterListViewModelSelectedItem2.itemClickListener = new LanguageSelectAction(this, 6);

        FrameLayout adtopviewcontainer = this.adtopviewcontainer;
        FrameLayout adContainerView = this.adContainerView;
        FirebaseRemoteConfig firebaseRemoteConfig = this.mFirebaseRemoteConfig;
        this.adBannerManager = new AdBannerManager(this, adtopviewcontainer, adContainerView, firebaseRemoteConfig, 2);
        // Both banners are loaded only after the manager field is set, which the pause, resume and
        // destroy overrides depend on.
        this.adBannerManager.loadTopBanner("app_lan_topbanner_tag");
        this.adBannerManager.loadBottomBanner("app_lan_bottombanner_tag");
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
    }

    @Override
    public void onDestroy() {
        // Releases the banners before the activity is destroyed.
        adBannerManager.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        adBannerManager.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Here the banners resume before the activity's own onResume runs.
        adBannerManager.resume();
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item other than the search item, the up arrow included, leads back to the caller
        // screen.
        if (menuItem.getItemId() != 2131362391) {
            // "1", "2" and "3" choose OfflineTranslator, OfflineVoiceTranslator and
            // OfflineChatTranslator. For any other code, clsActivity stays null and the screen
            // remains open.
            String menu_ListChoosed = Defaults.offlineCallerScreen;
            Class clsActivity = null;
            switch (menu_ListChoosed) {
                case "1":
                    clsActivity = OfflineTranslator.class;
                    break;
                case "2":
                    clsActivity = OfflineVoiceTranslator.class;
                    break;
                case "3":
                    clsActivity = OfflineChatTranslator.class;
                    break;
            }
            if (clsActivity != null) {
                Intent intent = new Intent(this, clsActivity);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                startActivity(intent);
                // The picker is finished so back from the translator skips it. The interstitial
                // check runs after the new screen has been started.
                finish();
                AdManager interstitialAdManager = this.interstitialAdManager;
                interstitialAdManager.showAdIfDue();
            }
        }
        // Reports the item as handled whether or not a screen matched.
        return true;
    }
}
