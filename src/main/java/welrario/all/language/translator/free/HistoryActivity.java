/*
 * Activity built around a RecyclerView, an empty-state text view and two ad containers. onCreate
 * binds the views, loads an interstitial and runs HistoryInitTask kinds 0 and 1 on the UI thread,
 * and onRestart and onResume repeat that pair each time the screen comes back. The options menu
 * either hides both ad containers and opens a ConfirmDialog with HistoryClearAction callbacks, or
 * returns to HomeActivity and asks the interstitial manager for an ad. Pause, resume and destroy
 * are forwarded to the banner manager in adBannerManager. Fields follow a lateinit pattern:
 * reading one before it is assigned goes to KotlinSupport.throwUninitializedProperty.
 */
package welrario.all.language.translator.free;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import support.KotlinSupport;

import app.ads.AdManager;

import app.translate.ConfirmDialog;

import app.ui.FavoritesAdapter;
import app.ui.HistoryClearAction;
import app.ui.HistoryInitTask;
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
import app.ui.BackPressedHandler;
import androidx.recyclerview.widget.RecyclerView;

import banner.AdBannerManager;

public final class HistoryActivity extends AppCompatActivity implements ItemClickListener {

    public static final int UNUSED_FLAG = 0;
    /**
     * Read by onPause, onResume and onDestroy, each of which reaches throwUninitializedProperty
     * when this field has not been assigned.
     */
    public AdBannerManager adBannerManager;
    public FrameLayout adContainerView;
    public FrameLayout adtopviewcontainer;
    public AppCompatTextView tvHistory;
    public FavoritesAdapter adp;
    public RecyclerView historyList;
    public AdManager interstitialAdManager;
    public androidx.appcompat.widget.Toolbar toolbar;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created with the instance and lives as long as the activity, but it only takes effect once
     * onCreate adds it to the back-press dispatcher.
     */
    public final BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 3);

    /**
     * Static counterpart to the hiding done in onOptionsItemSelected: it makes both ad containers
     * visible again. The throw null after each helper call only ends the branch for Java's flow
     * analysis, because the helper is not declared as never returning.
     */
    public static final void showAdViews(HistoryActivity activity) {
        View adContainer = activity.adContainerView;
        if (adContainer == null) {
            KotlinSupport.throwUninitializedProperty("adContainerView");
            throw null;
        }
        adContainer.setVisibility(View.VISIBLE);
        View adTopContainer = activity.adtopviewcontainer;
        if (adTopContainer == null) {
            KotlinSupport.throwUninitializedProperty("adtopviewcontainer");
            throw null;
        }
        adTopContainer.setVisibility(View.VISIBLE);
    }

    /**
     * runOnUiThread runs the task at once when called from the main thread and posts it otherwise.
     * Calls from lifecycle methods therefore run synchronously, and their exceptions reach the
     * caller's catch.
     */
    public final void refreshHistory() {
        runOnUiThread(new HistoryInitTask(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(2131558430);

        // Initialize logic handler
        adp = new FavoritesAdapter(this);

        // Init UI
        View tb = findViewById(R.id.toolbar);
        KotlinSupport.checkExpressionNotNull(tb, "findViewById(...)");
        toolbar = (androidx.appcompat.widget.Toolbar) tb;

        View et = findViewById(R.id.empty_text);
        KotlinSupport.checkExpressionNotNull(et, "findViewById(...)");
        tvHistory = (AppCompatTextView) et;

        // The title is set before setSupportActionBar so the new action bar takes it over.
        toolbar.setTitle(getResources().getString(2131951811));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is expected to be non-null right after setSupportActionBar; the
        // check fails fast if it is not.
        KotlinSupport.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        KotlinSupport.checkNotNull(actionBar2);
        actionBar2.show();

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        KotlinSupport.checkExpressionNotNull(mFirebaseRemoteConfig, "getInstance(...)");
        this.mFirebaseRemoteConfig = mFirebaseRemoteConfig;

        // Init Ads
        String interstitialAdUnit = getResources().getString(2131951649);
        KotlinSupport.checkExpressionNotNull(interstitialAdUnit, "getString(...)");
        interstitialAdManager = new AdManager(this, interstitialAdUnit);
        // Loading here gives the interstitial time to be ready before showAdIfDue runs in
        // onOptionsItemSelected.
        interstitialAdManager.loadInterstitialAd();

        View hl = findViewById(R.id.history_list);
        KotlinSupport.checkExpressionNotNull(hl, "findViewById(...)");
        historyList = (RecyclerView) hl;

        View topContainer = findViewById(R.id.adtopviewcontainer);
        KotlinSupport.checkExpressionNotNull(topContainer, "findViewById(...)");
        adtopviewcontainer = (FrameLayout) topContainer;

        View adContainer = findViewById(R.id.adContainerView);
        KotlinSupport.checkExpressionNotNull(adContainer, "findViewById(...)");
        adContainerView = (FrameLayout) adContainer;

        // Kind 0 runs first, then kind 1. Both run on the main thread, so an exception from kind 0
        // skips kind 1 and is only printed.
        try {
            refreshHistory();
            runOnUiThread(new HistoryInitTask(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Handle Back Press
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinSupport.checkParameterNotNull(menu, "menu");
        getMenuInflater().inflate(2131689475, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager == null) {
            KotlinSupport.throwUninitializedProperty("adBannerManager");
            throw null;
        }
        // The banner is destroyed before the superclass tears the activity down.
        adBannerManager.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinSupport.checkParameterNotNull(item, "item");

        // Only this one item id opens the confirmation. Every other id, including the Up arrow
        // enabled in onCreate, falls into the else branch.
        if (item.getItemId() == 2131361854) {
            FrameLayout adContainer = this.adContainerView;
            if (adContainer == null) {
                KotlinSupport.throwUninitializedProperty("adContainerView");
                throw null;
            }
            // Both ad containers are hidden while the dialog is open; showAdViews is the method
            // that makes them visible again.
            adContainer.setVisibility(View.GONE);
            FrameLayout adTopContainer = this.adtopviewcontainer;
            if (adTopContainer == null) {
                KotlinSupport.throwUninitializedProperty("adtopviewcontainer");
                throw null;
            }
            adTopContainer.setVisibility(View.GONE);

            String dialogMsg = getResources().getString(2131951781);
            KotlinSupport.checkExpressionNotNull(dialogMsg, "getString(...)");
            ConfirmDialog dialog = new ConfirmDialog(this, dialogMsg);
            // The positive and negative buttons get separate HistoryClearAction instances, told
            // apart only by their kind argument, 1 or 2.
            HistoryClearAction positiveAction = new HistoryClearAction(this, 1);
            HistoryClearAction negativeAction = new HistoryClearAction(this, 2);
            dialog.show(positiveAction, negativeAction);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            // The activity finishes before the interstitial is requested, so any ad appears over
            // the screen that was just started.
            finish();

            AdManager adManager = this.interstitialAdManager;
            if (adManager == null) {
                KotlinSupport.throwUninitializedProperty("interstitialAdManager");
                throw null;
            }
            adManager.showAdIfDue();
        }
        // Returns true for every item, so the superclass never handles any menu selection here.
        return true;
    }

    @Override
    public final void onPause() {
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager == null) {
            KotlinSupport.throwUninitializedProperty("adBannerManager");
            throw null;
        }
        // The banner is paused before the superclass pause.
        adBannerManager.pause();
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Returning from the stopped state runs onRestart and then onResume, so both refresh pairs
        // run: four task runs in total.
        try {
            refreshHistory();
            runOnUiThread(new HistoryInitTask(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            refreshHistory();
            // The banner resume sits inside the same try, so an exception from either task skips
            // it.
            runOnUiThread(new HistoryInitTask(this, 1));
            AdBannerManager adBannerManager = this.adBannerManager;
            if (adBannerManager == null) {
                KotlinSupport.throwUninitializedProperty("adBannerManager");
                throw null;
            }
            adBannerManager.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        // Only delegates; no banner or ad work happens on stop.
        super.onStop();
    }
}
