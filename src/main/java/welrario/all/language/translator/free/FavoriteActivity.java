/*
 * Favorites screen built around a FavoritesAdapter. In onCreate, onResume and onRestart it runs
 * FavoriteLoadTask mode 1 and then mode 0 through runOnUiThread. These callbacks already run on
 * the main thread, so runOnUiThread executes each task inline. The surrounding try blocks
 * therefore catch exceptions from the tasks, and both tasks finish before the method continues.
 * The options menu either confirms a clear through FavoriteClearAction or returns to HomeActivity
 * and calls showAdIfDue.
 */
package welrario.all.language.translator.free;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import N4.a_2;

import app.ads.AdManager;

import app.translate.ConfirmDialog;

import app.ui.FavoriteClearAction;
import app.ui.FavoriteLoadTask;
import app.ui.FavoritesAdapter;
import app.ui.ItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressedHandler;
import androidx.recyclerview.widget.RecyclerView;

import banner.AdBannerManager;

public final class FavoriteActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Empty-state view found by R.id.empty_list_view.
     */
    public AppCompatTextView tvHistory;
    public RecyclerView favoritesList;
    public FavoritesAdapter adp;
    public Toolbar toolbar;
    public AdBannerManager adBannerManager;
    public AdManager interstitialAdManager;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    public FrameLayout adContainer;
    public FrameLayout adtopviewcontainer;
    public static final int FLAG_NONE = 0x00000000;

    /**
     * Back handling in BackPressedHandler mode 2; onCreate registers it last.
     */
    public final BackPressedHandler backCallback = new BackPressedHandler(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_favorites);

        // The adapter receives this activity, which implements ItemClickListener.
        this.adp = new FavoritesAdapter(this);
        View findViewById = findViewById(R.id.empty_list_view);
        a_2.e(findViewById, "findViewById(...)");
        this.tvHistory = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.rs_toolbar);
        a_2.e(findViewById2, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById2;
        this.toolbar = toolbar;
        // The title is set on the Toolbar before it becomes the support action bar.
        toolbar.setTitle(this.getResources().getString(R.string.favorites));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            setSupportActionBar(toolbar2);
            ActionBar supportActionBar = getSupportActionBar();
            a_2.c(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            a_2.c(supportActionBar2);
            supportActionBar2.show();
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            a_2.e(firebaseRemoteConfig, "getInstance(...)");
            this.mFirebaseRemoteConfig = firebaseRemoteConfig;
            String string = getResources().getString(R.string.inst_ad);
            a_2.e(string, "getString(...)");
            interstitialAdManager = new AdManager(this, string);
            // The interstitial load starts in onCreate, before any menu path calls showAdIfDue.
            interstitialAdManager.loadInterstitialAd();

            View findViewById3 = findViewById(R.id.history_list);
            a_2.e(findViewById3, "findViewById(...)");
            this.favoritesList = (RecyclerView) findViewById3;
            View findViewById4 = findViewById(R.id.adtopviewcontainer);
            a_2.e(findViewById4, "findViewById(...)");
            this.adtopviewcontainer = (FrameLayout) findViewById4;
            View findViewById5 = findViewById(R.id.adContainerView);
            a_2.e(findViewById5, "findViewById(...)");
            this.adContainer = (FrameLayout) findViewById5;
            // Both tasks run inline on the main thread, so mode 1 (through loadFavorites)
            // completes before mode 0. Any exception they throw is printed rather than ending
            // onCreate.
            try {
                loadFavorites();
                this.runOnUiThread(new FavoriteLoadTask(0, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Registered even when loading failed, because the catch above absorbs the exception.
            getOnBackPressedDispatcher().addCallback(this, backCallback);
        } else {
            a_2.p("toolbar");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        a_2.f(menu, "menu");
        getMenuInflater().inflate(2131689475, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        a_2.f(item, "item");
        String str = "interstitialAdManager";
        // The matched item hides both ad containers and opens a confirm dialog with
        // FavoriteClearAction modes 0 and 1 as its callbacks. Any other item, including the up
        // arrow, returns to HomeActivity.
        if (item.getItemId() == 2131361854) {
            FrameLayout frameLayout = this.adContainer;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                FrameLayout frameLayout2 = this.adtopviewcontainer;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                    String string = getResources().getString(R.string.cleared_msg);
                    a_2.e(string, "getString(...)");
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, string);
                    confirmDialog.showConfirm(new FavoriteClearAction(0, this), new FavoriteClearAction(1, this));
                    return true;
                }
                a_2.p("adtopviewcontainer");
                throw null;
            }
            a_2.p("adContainerView");
            throw null;
        } else {
            // Starts HomeActivity with the given flags value, finishes this screen, then calls
            // showAdIfDue.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
            AdManager adManager = this.interstitialAdManager;
            if (adManager != null) {
                adManager.showAdIfDue();
                return true;
            }
            a_2.p(str);
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // Favorites are reloaded each time the activity returns to the foreground. Exceptions are
        // printed, and the banner resume below still runs.
        super.onResume();
        try {
            loadFavorites();
            this.runOnUiThread(new FavoriteLoadTask(0, this));
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 != null) {
            adBannerManager2.resume();
        } else {
            a_2.p("adBannerManager");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Banners are destroyed before super.onDestroy runs.
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 != null) {
            adBannerManager2.destroy();
            super.onDestroy();
            return;
        }
        a_2.p("adBannerManager");
        throw null;
    }

    @Override
    public final void onPause() {
        // Banners pause before super.onPause, the reverse of onResume.
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 != null) {
            adBannerManager2.pause();
            super.onPause();
        } else {
            a_2.p("adBannerManager");
            throw null;
        }
    }

    /**
     * Queues only mode 1; each caller runs mode 0 itself afterwards. From the main thread,
     * runOnUiThread executes it immediately.
     */
    public final void loadFavorites() {
        this.runOnUiThread(new FavoriteLoadTask(1, this));
    }

    @Override
    public final void onRestart() {
        // Android calls onResume right after onRestart, so returning from the stopped state runs
        // the mode 1 and mode 0 pair twice in a row.
        super.onRestart();
        try {
            this.loadFavorites();
            this.runOnUiThread(new FavoriteLoadTask(0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
