/*
 * Runs the translator's main screen. setupViews binds the views of activity_main, seeds the
 * language settings, and wires up the drawer, promo header, rating prompts, banners, consent
 * request and update check; it hands every button to one ViewActionHandler. translate shows the
 * progress indicator and starts a TranslateTask coroutine on the main dispatcher, and
 * showTranslation fills the output, hides the indicator and stores the pair in history. The
 * settings file "MyApp_Settings" is the shared state: lan1/lan2, speaklan1 and str1/str2 feed
 * history rows, speech recognition and the language labels. setupViews must run before any getter
 * or lifecycle callback uses the fields, and it runs again on each portrait or landscape change.
 */
package welrario.all.language.translator.free;

import N4.a_2;

import app.ui.handlers.ViewActionHandler;

import app.ads.AdManager;
import ads.GoogleMobileAdsConsentManager;

import banner.AdBannerManager;

import consent.ConsentCallback;

import errors.ConsentErrorCallback;

import app.ui.Defaults;
import home.DrawerListener;
import app.ui.FavoritesAdapter;
import app.ui.HomeResultCallback;
import app.ui.LanguageButtonClickListener;
import app.ui.NetworkUtils;
import app.ui.SpeechInitListener;
import home.RatingCondition;
import app.ui.TaskSuccessListener;
import home.TranslateTask;

import links.OpenLinkListener;

import listeners.AppUpdateListener;
import listeners.NavigationItemListener;

import logging.FailureLogger;

import promo.PromoViewHelper;

import providers.LazyInitializer;

import update.AppUpdater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import app.ui.BackPressedHandler;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeActivity extends AppCompatActivity {

    /**
     * No code in this class reads this constant.
     */
    public static final int defaultValue = 0;

    /**
     * Built fresh on each setupViews run with this activity as its argument.
     */
    public NetworkUtils networkUtils;
    /**
     * Set in setupViews to the package's default-named preferences file ("<package>_preferences"),
     * where the text size preference lives.
     */
    public SharedPreferences mSharedPreferences;
    public FloatingActionButton btnSearch;

    public FloatingActionButton btnPaste;

    public FloatingActionButton btnRemove;

    public FloatingActionButton btnMicrophone;

    public FloatingActionButton btnToSpeech1;
    public FloatingActionButton btnCamera;

    public FloatingActionButton btnCopy;
    public FloatingActionButton btnShare;

    public FloatingActionButton btnAddToFavorites;
    public FloatingActionButton btnToSpeech2;

    public AppCompatImageButton btnSwap;
    public AppCompatEditText etInput;

    public AppCompatTextView tvOutput;

    public CircularProgressIndicator progressBar1;
    public Toolbar toolbar;
    /**
     * The "MyApp_Settings" file holding the language codes and labels; getSettings throws while it
     * is still null.
     */
    public SharedPreferences settings;
    public FavoritesAdapter adp;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    public AppUpdater appUpdater;
    public FrameLayout adContainerView;
    public FrameLayout adtopviewcontainer;
    /**
     * Request code for the legacy startActivityForResult fallback in startSpeechRecognition.
     */
    public final int speechRequestCode = 100;
    /**
     * Engine for the input side; setupViews and speakInput replace it, and pause, stop and destroy
     * shut it down.
     */
    public TextToSpeech tts;
    /**
     * Engine for the output side; speakOutput replaces it, and its lifecycle matches tts.
     */
    public TextToSpeech tts1;
    public AppCompatTextView spinner;
    public AppCompatTextView spinner1;
    /**
     * Starts false; this class never sets or reads it.
     */
    public final AtomicBoolean adsInitializeCalled = new AtomicBoolean(false);

    /**
     * Holds the process-wide singleton that setupViews fetches or creates under
     * GoogleMobileAdsConsentManager.LOCK.
     */
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public AdManager interstitialAdManager;

    /**
     * Owns both banner containers; created in setupViews and driven by onPause, onResume and
     * onDestroy, which throw if it is still null.
     */
    public AdBannerManager adBannerManager;

    public RewardedInterstitialAd loadedAd;

    public final Lazy lazyDelegate = LazyKt.lazy(new LazyInitializer(this, 5));
    /**
     * Photo picker launcher whose result goes to HomeResultCallback with index 0.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Speech recognition launcher used by startSpeechRecognition; its result goes to
     * HomeResultCallback with index 1.
     */
    public final ActivityResultLauncher speechLauncher;
    /**
     * Registered with the back-press dispatcher near the end of setupViews.
     */
    public final BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 4);

    /**
     * Both launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; calling it later
     * throws IllegalStateException.
     */
    public HomeActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new HomeResultCallback(this, 0));
        a_2.e(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultCallback(this, 1));
        a_2.e(registerForActivityResult2, "registerForActivityResult(...)");
        this.speechLauncher = registerForActivityResult2;
    }

    /**
     * Ends a translation: hides the indicator that translate made visible (8 is View.GONE), shows
     * the result, and appends a history row. The row holds the trimmed input, the trimmed result
     * and the lan1 and lan2 codes, with "1" if a code is missing. The adapter is opened before the
     * insert and its helper is closed right after, so each call opens and closes the database
     * once.
     */
    public static final void showTranslation(HomeActivity activity, String result) {
        View view = activity.progressBar1;
        if (view == null) {
            a_2.p("progressBar1");
            throw null;
        }
        view.setVisibility(8);
        activity.getOutput().setText(result);
        activity.getAdapter().open();
        FavoritesAdapter adapter = activity.getAdapter();
        String inputText = StringsKt.trim(String.valueOf(activity.getInput().getText())).toString();
        String outputText = StringsKt.trim(result).toString();
        String sourceLanguage = activity.getSettings().getString("lan1", "1");
        adapter.insertHistory(inputText, outputText, sourceLanguage, activity.getSettings().getString("lan2", "1"));
        // The helper is read straight from the adapter field; a null helper throws here before
        // close is called.
        SQLiteOpenHelper dbHelper = activity.getAdapter().dbHelper;
        a_2.c(dbHelper);
        dbHelper.close();
    }

    /**
     * Removes every '[', ']' and double quote and leaves the other characters as they are, so
     * ["hola"] becomes hola and an empty string stays empty. The pattern is compiled again on each
     * call.
     */
    public static final String stripBrackets(HomeActivity activity, String input) {
        activity.getClass();
        Pattern compile = Pattern.compile("[\\[\\]\"]");
        a_2.e(compile, "compile(...)");
        a_2.f(input, "input");
        String replaceAll = compile.matcher(input).replaceAll("");
        a_2.e(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    /**
     * Writes the default language pair once per install. The flag lives in its own "firstRun"
     * file, so the defaults go to "MyApp_Settings" only while the flag is true or missing. Because
     * it calls getSettings, the settings field must be set first, as setupViews does.
     */
    public final void initDefaultPreferences() {
        SharedPreferences preferences = getSharedPreferences("firstRun", 0);
        SharedPreferences.Editor editor = preferences.edit();
        boolean firstRun = preferences.getBoolean("firstRun", true);
        if (firstRun) {
            SharedPreferences prefs = getSettings();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("lan1", "en");
            edit.putString("lan2", "es");
            edit.putString("speaklan1", "en");
            edit.putString("speaklan2", "es");
            edit.putString("str1", Defaults.DEFAULT_STR1);
            edit.putString("str2", Defaults.DEFAULT_STR2);
            // The defaults are applied before the flag is cleared, so a crash between the two
            // writes leaves the flag true and the defaults are written again next time.
            edit.apply();
            editor.putBoolean("firstRun", false).apply();
        }
    }

    /**
     * Returns the favorites adapter and throws while setupViews has not yet created it; the other
     * getters below follow the same rule for their fields.
     */
    public final FavoritesAdapter getAdapter() {
        FavoritesAdapter favoritesAdapter = this.adp;
        if (favoritesAdapter != null) {
            return favoritesAdapter;
        }
        a_2.p("adp");
        throw null;
    }

    public final AppCompatEditText getInput() {
        AppCompatEditText appCompatEditText = this.etInput;
        if (appCompatEditText != null) {
            return appCompatEditText;
        }
        a_2.p("etInput");
        throw null;
    }

    public final SharedPreferences getSettings() {
        SharedPreferences sharedPreferences = this.settings;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        a_2.p("settings");
        throw null;
    }

    public final AppCompatTextView getOutput() {
        AppCompatTextView appCompatTextView = this.tvOutput;
        if (appCompatTextView != null) {
            return appCompatTextView;
        }
        a_2.p("tvOutput");
        throw null;
    }


    /**
     * Binds and configures everything on the screen and can run more than once: onCreate calls it,
     * and so does every orientation change after setContentView inflates the layout again. Each
     * run replaces the view references, recreates the helpers and re-registers the listeners. The
     * order matters: settings must exist before initDefaultPreferences, the toolbar before the
     * drawer toggle, remote config before the promo helper and banners, and all buttons before
     * listeners and tints.
     */
    public final void setupViews() {
        Defaults.callerScreen = "1";
        this.networkUtils = new NetworkUtils(this);
        View findViewById = findViewById(R.id.toolbar);
        a_2.e(findViewById, "findViewById(...)");
        this.toolbar = (Toolbar) findViewById;
        setSupportActionBar(this.toolbar);
        this.adp = new FavoritesAdapter(this);
        SharedPreferences sharedPreferences = getSharedPreferences("MyApp_Settings", 0);
        a_2.e(sharedPreferences, "getSharedPreferences(...)");
        this.settings = sharedPreferences;
        initDefaultPreferences();
        // This name matches the file that the framework's default shared preferences use, which is
        // where the preference screen stores the text size.
        SharedPreferences sharedPreferences2 = getSharedPreferences(getPackageName() + "_preferences", 0);
        a_2.e(sharedPreferences2, "getDefaultSharedPreferences(...)");
        this.mSharedPreferences = sharedPreferences2;
        // "1" is the fallback when str1 is missing, so this check catches a settings file that has
        // lost its defaults even though the firstRun flag was already cleared.
        String string = getSettings().getString("str1", "1");
        if (StringsKt.equals(string, "1", false)) {
            // Setting the flag back to true forces initDefaultPreferences to write the defaults
            // again.
            getSharedPreferences("firstRun", 0).edit().putBoolean("firstRun", true).apply();
            initDefaultPreferences();
        }
        SharedPreferences sharedPreferences4 = this.mSharedPreferences;
        if (sharedPreferences4 == null) {
            a_2.p("mSharedPreferences");
            throw null;
        }
        // Text size is stored as a string, for example "18" becomes 18.0f. A value that is not
        // numeric makes Float.parseFloat throw, and the catch in the caller then ends the setup
        // early.
        String string2 = sharedPreferences4.getString(getString(R.string.text_preferences), "20");
        Defaults.textSize = string2 != null ? Float.parseFloat(string2) : 20.0f;
        View findViewById2 = findViewById(R.id.drawer_layout);
        a_2.e(findViewById2, "findViewById(...)");
        DrawerLayout drawerLayout = (DrawerLayout) findViewById2;
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            a_2.p("toolbar");
            throw null;
        }
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle indicator with the start drawer's current state
        drawerToggle.syncState();
        NavigationItemListener listener = new NavigationItemListener(this);
        View findViewById3 = findViewById(R.id.nav_view);
        a_2.e(findViewById3, "findViewById(...)");
        NavigationView navigationView = (NavigationView) findViewById3;
        View headerView = navigationView.getHeaderView(0);
        a_2.e(headerView, "getHeaderView(...)");
        navigationView.setNavigationItemSelectedListener(listener);
        Menu menu = navigationView.getMenu();
        a_2.e(menu, "getMenu(...)");
        // May be null if the menu has no such item; the consent code below only toggles it when it
        // exists.
        MenuItem findItem = menu.findItem(R.id.privacy_update_menu_item);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        a_2.e(firebaseRemoteConfig, "getInstance(...)");
        this.mFirebaseRemoteConfig = firebaseRemoteConfig;
        // The helper gets the drawer header, so the promo views it shows or hides live in the
        // header; the app icon view is looked up on the activity instead.
        PromoViewHelper promoViewHelper = new PromoViewHelper(this, headerView);
        View promoLayoutView = ((View) promoViewHelper.headerView).findViewById(2131362155);
        a_2.e(promoLayoutView, "findViewById(...)");
        View promoLayout = (LinearLayoutCompat) promoLayoutView;
        View menuDrawerImageView = ((View) promoViewHelper.headerView).findViewById(2131362168);
        a_2.e(menuDrawerImageView, "findViewById(...)");
        AppCompatImageView menuDrawerImage = (AppCompatImageView) menuDrawerImageView;
        View appIconImageView = ((HomeActivity) promoViewHelper.activity).findViewById(2131361938);
        a_2.e(appIconImageView, "findViewById(...)");
        AppCompatImageView appIconImage = (AppCompatImageView) appIconImageView;
        // A "test" tag shows the plain layout instead of the linked images
        if (StringsKt.equals(promoViewHelper.remoteConfig.getString("other_appicon_tag"), "test", false)) {
            promoLayout.setVisibility(0);
            menuDrawerImage.setVisibility(8);
            appIconImage.setVisibility(8);
        } else {
            promoLayout.setVisibility(8);
            menuDrawerImage.setVisibility(0);
            appIconImage.setVisibility(0);
            promoViewHelper.loadImage(menuDrawerImage, "other_menudrawer_link");
            menuDrawerImage.setOnClickListener(new OpenLinkListener(promoViewHelper, 1, "other_package_name"));
            promoViewHelper.loadImage(appIconImage, "other_appicon_link");
            appIconImage.setOnClickListener(new OpenLinkListener(promoViewHelper, 1, "other_package_name"));
        }
        String text = getResources().getString(R.string.ad_unit_id);
        a_2.e(text, "getString(...)");
        // The interstitial manager gets the unit id from resources and is rebuilt on each setup
        // run.
        this.interstitialAdManager = new AdManager(this, text);
        h5.b_2 builder = new h5.b_2(this);
        builder.b(2);
        Context builderContext = builder.a;
        Context appContext = builderContext.getApplicationContext();
        // The review manager is created from the application context when one exists, so it does
        // not hold on to this activity; otherwise it falls back to the builder's own context.
        Context reviewContext = appContext != null ? appContext : builderContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
        builder.b = new W4.b_2(reviewManager);
        builder.c.r = true;
        Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
        RatingCondition ratingCondition = RatingCondition.INSTANCE;
        builder.c.s = ratingCondition;
        builder.d();
        h5.b_2 builder2 = new h5.b_2(this);
        Context invoke = builder2.a;
        a_2.f(invoke, "context");
        Log.v("awesome_app_rating", "Set minimum launch times to 5.");
        // The second builder stores its thresholds straight into the "awesome_app_rate"
        // preferences file: 5 launches before the first prompt, 5 launches before showing it
        // again, and 4 days before showing it again.
        SharedPreferences sharedPreferences5 = invoke.getSharedPreferences("awesome_app_rate", 0);
        a_2.e(sharedPreferences5, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences5.edit();
        a_2.e(edit, "editor");
        edit.putInt("minimum_launch_times", 5);
        edit.apply();
        builder2.b(3);
        Context context = builder2.a;
        a_2.f(context, "context");
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
        SharedPreferences sharedPreferences6 = context.getSharedPreferences("awesome_app_rate", 0);
        a_2.e(sharedPreferences6, "getSharedPreferences(...)");
        SharedPreferences.Editor edit2 = sharedPreferences6.edit();
        a_2.e(edit2, "editor");
        edit2.putInt("minimum_launch_times_to_show_again", 5);
        edit2.apply();
        Context context2 = builder2.a;
        a_2.f(context2, "context");
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.");
        SharedPreferences sharedPreferences7 = context2.getSharedPreferences("awesome_app_rate", 0);
        a_2.e(sharedPreferences7, "getSharedPreferences(...)");
        SharedPreferences.Editor edit3 = sharedPreferences7.edit();
        a_2.e(edit3, "editor");
        edit3.putInt("minimum_days_to_show_again", 4);
        edit3.apply();
        builder2.c();
        String string3 = getResources().getString(R.string.dialog_review_title_in_app_review);
        a_2.e(string3, "getString(...)");
        String string4 = getString(R.string.dialog_review_body_in_app_review);
        a_2.e(string4, "getString(...)");
        String string5 = getString(R.string.dialog_review_no_in_app_review);
        // The title, body and decline texts come from string resources, so translations of the
        // prompt follow the device locale.
        k5.a_2 dialogTexts = new k5.a_2(string3, string4, string5);
        builder2.c.o = dialogTexts;
        builder2.d();
        View findViewById4 = findViewById(R.id.adtopViewContainer);
        a_2.e(findViewById4, "findViewById(...)");
        this.adtopviewcontainer = (FrameLayout) findViewById4;
        View findViewById5 = findViewById(R.id.adViewContainer);
        a_2.e(findViewById5, "findViewById(...)");
        this.adContainerView = (FrameLayout) findViewById5;
        View findViewById6 = findViewById(R.id.spinner);
        a_2.e(findViewById6, "findViewById(...)");
        this.spinner = (AppCompatTextView) findViewById6;
        View findViewById7 = findViewById(R.id.spinner1);
        a_2.e(findViewById7, "findViewById(...)");
        this.spinner1 = (AppCompatTextView) findViewById7;
        AppCompatTextView spinner = this.spinner;
        if (spinner == null) {
            a_2.p("spinner");
            throw null;
        }
        // The two labels show the display names str1 and str2, and the click listeners with index
        // 0 and 1 choose which side each label belongs to.
        spinner.setText(getSettings().getString("str1", "1"));
        AppCompatTextView spinner1 = this.spinner1;
        if (spinner1 == null) {
            a_2.p("spinner1");
            throw null;
        }
        spinner1.setText(getSettings().getString("str2", "1"));
        AppCompatTextView spinner2 = this.spinner;
        if (spinner2 == null) {
            a_2.p("spinner");
            throw null;
        }
        spinner2.setOnClickListener(new LanguageButtonClickListener(this, 0));
        AppCompatTextView spinner3 = this.spinner1;
        if (spinner3 == null) {
            a_2.p("spinner1");
            throw null;
        }
        spinner3.setOnClickListener(new LanguageButtonClickListener(this, 1));
        // One handler serves all eleven buttons, so it must tell them apart by the clicked view.
        ViewActionHandler actionHandler = new ViewActionHandler(this);
        View findViewById8 = findViewById(R.id.fab_search);
        a_2.e(findViewById8, "findViewById(...)");
        this.btnSearch = (FloatingActionButton) findViewById8;
        View findViewById9 = findViewById(R.id.fab_microphone);
        a_2.e(findViewById9, "findViewById(...)");
        this.btnMicrophone = (FloatingActionButton) findViewById9;
        View findViewById10 = findViewById(R.id.fab_to_speech_1);
        a_2.e(findViewById10, "findViewById(...)");
        this.btnToSpeech1 = (FloatingActionButton) findViewById10;
        View findViewById11 = findViewById(R.id.fab_copy);
        a_2.e(findViewById11, "findViewById(...)");
        this.btnCopy = (FloatingActionButton) findViewById11;
        View findViewById12 = findViewById(R.id.fab_share);
        a_2.e(findViewById12, "findViewById(...)");
        this.btnShare = (FloatingActionButton) findViewById12;
        View findViewById13 = findViewById(R.id.fab_add_to_favorites);
        a_2.e(findViewById13, "findViewById(...)");
        this.btnAddToFavorites = (FloatingActionButton) findViewById13;
        View findViewById14 = findViewById(R.id.fab_to_speech_2);
        a_2.e(findViewById14, "findViewById(...)");
        this.btnToSpeech2 = (FloatingActionButton) findViewById14;
        View findViewById15 = findViewById(R.id.fab_remove);
        a_2.e(findViewById15, "findViewById(...)");
        this.btnRemove = (FloatingActionButton) findViewById15;
        View findViewById16 = findViewById(R.id.fab_paste);
        a_2.e(findViewById16, "findViewById(...)");
        this.btnPaste = (FloatingActionButton) findViewById16;
        View findViewById17 = findViewById(R.id.fr_editText);
        a_2.e(findViewById17, "findViewById(...)");
        this.etInput = (AppCompatEditText) findViewById17;
        View findViewById18 = findViewById(R.id.tv_output);
        a_2.e(findViewById18, "findViewById(...)");
        this.tvOutput = (AppCompatTextView) findViewById18;
        View findViewById19 = findViewById(R.id.progressBar1);
        a_2.e(findViewById19, "findViewById(...)");
        this.progressBar1 = (CircularProgressIndicator) findViewById19;
        View findViewById20 = findViewById(R.id.fab_camera);
        a_2.e(findViewById20, "findViewById(...)");
        this.btnCamera = (FloatingActionButton) findViewById20;
        View findViewById21 = findViewById(R.id.fab_swap);
        a_2.e(findViewById21, "findViewById(...)");
        this.btnSwap = (AppCompatImageButton) findViewById21;
        FloatingActionButton floatingActionButton = this.btnCamera;
        if (floatingActionButton == null) {
            a_2.p("btnCamera");
            throw null;
        }
        floatingActionButton.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton2 = this.btnSearch;
        if (floatingActionButton2 == null) {
            a_2.p("btnSearch");
            throw null;
        }
        floatingActionButton2.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton3 = this.btnMicrophone;
        if (floatingActionButton3 == null) {
            a_2.p("btnMicrophone");
            throw null;
        }
        floatingActionButton3.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton4 = this.btnToSpeech1;
        if (floatingActionButton4 == null) {
            a_2.p("btnToSpeech1");
            throw null;
        }
        floatingActionButton4.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton5 = this.btnCopy;
        if (floatingActionButton5 == null) {
            a_2.p("btnCopy");
            throw null;
        }
        floatingActionButton5.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton6 = this.btnShare;
        if (floatingActionButton6 == null) {
            a_2.p("btnShare");
            throw null;
        }
        floatingActionButton6.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton7 = this.btnAddToFavorites;
        if (floatingActionButton7 == null) {
            a_2.p("btnAddToFavorites");
            throw null;
        }
        floatingActionButton7.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton8 = this.btnToSpeech2;
        if (floatingActionButton8 == null) {
            a_2.p("btnToSpeech2");
            throw null;
        }
        floatingActionButton8.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton9 = this.btnRemove;
        if (floatingActionButton9 == null) {
            a_2.p("btnRemove");
            throw null;
        }
        floatingActionButton9.setOnClickListener(actionHandler);
        AppCompatImageButton swapButton = this.btnSwap;
        if (swapButton == null) {
            a_2.p("btnSwap");
            throw null;
        }
        swapButton.setOnClickListener(actionHandler);
        FloatingActionButton floatingActionButton10 = this.btnPaste;
        if (floatingActionButton10 == null) {
            a_2.p("btnPaste");
            throw null;
        }
        floatingActionButton10.setOnClickListener(actionHandler);
        // Engines from an earlier setupViews are shut down before they are replaced.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        if (this.tts1 != null) {
            this.tts1.shutdown();
        }
        // Both engines start with no init listener, so they only make sure the fields are non-null
        // for the lifecycle callbacks; speakInput and speakOutput replace them with engines that
        // have listeners.
        this.tts = new TextToSpeech(this, null);
        this.tts1 = new TextToSpeech(this, null);
        int i6 = Build.VERSION.SDK_INT;
        // On API 21 and below the buttons get explicit tints: share, copy, favorites and output
        // speech get one color, while paste, remove, microphone, input speech and camera get the
        // other.
        if (i6 <= 21) {
            ColorStateList secondaryColor = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            a_2.e(secondaryColor, "valueOf(...)");
            FloatingActionButton floatingActionButton11 = this.btnShare;
            if (floatingActionButton11 == null) {
                a_2.p("btnShare");
                throw null;
            }
            floatingActionButton11.setSupportBackgroundTintList(secondaryColor);
            FloatingActionButton floatingActionButton12 = this.btnCopy;
            if (floatingActionButton12 == null) {
                a_2.p("btnCopy");
                throw null;
            }
            floatingActionButton12.setSupportBackgroundTintList(secondaryColor);
            FloatingActionButton floatingActionButton13 = this.btnAddToFavorites;
            if (floatingActionButton13 == null) {
                a_2.p("btnAddToFavorites");
                throw null;
            }
            floatingActionButton13.setSupportBackgroundTintList(secondaryColor);
            FloatingActionButton floatingActionButton14 = this.btnToSpeech2;
            if (floatingActionButton14 == null) {
                a_2.p("btnToSpeech2");
                throw null;
            }
            floatingActionButton14.setSupportBackgroundTintList(secondaryColor);
            ColorStateList secondaryColor2 = ColorStateList.valueOf(Color.parseColor("#283593"));
            a_2.e(secondaryColor2, "valueOf(...)");
            FloatingActionButton floatingActionButton15 = this.btnPaste;
            if (floatingActionButton15 == null) {
                a_2.p("btnPaste");
                throw null;
            }
            floatingActionButton15.setSupportBackgroundTintList(secondaryColor2);
            FloatingActionButton floatingActionButton16 = this.btnRemove;
            if (floatingActionButton16 == null) {
                a_2.p("btnRemove");
                throw null;
            }
            floatingActionButton16.setSupportBackgroundTintList(secondaryColor2);
            FloatingActionButton floatingActionButton17 = this.btnMicrophone;
            if (floatingActionButton17 == null) {
                a_2.p("btnMicrophone");
                throw null;
            }
            floatingActionButton17.setSupportBackgroundTintList(secondaryColor2);
            FloatingActionButton floatingActionButton18 = this.btnToSpeech1;
            if (floatingActionButton18 == null) {
                a_2.p("btnToSpeech1");
                throw null;
            }
            floatingActionButton18.setSupportBackgroundTintList(secondaryColor2);
            FloatingActionButton floatingActionButton19 = this.btnCamera;
            if (floatingActionButton19 == null) {
                a_2.p("btnCamera");
                throw null;
            }
            floatingActionButton19.setSupportBackgroundTintList(secondaryColor2);
        }
        if (i6 <= 21) {
            ColorStateList secondaryColor3 = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            a_2.e(secondaryColor3, "valueOf(...)");
            ColorStateList secondaryColor4 = ColorStateList.valueOf(Color.parseColor("#283593"));
            a_2.e(secondaryColor4, "valueOf(...)");
            // The same two groups are tinted again through lists, with four output-side buttons
            // and five input-side buttons.
            FloatingActionButton[] floatingActionButtonArr = new FloatingActionButton[4];
            FloatingActionButton floatingActionButton20 = this.btnShare;
            if (floatingActionButton20 == null) {
                a_2.p("btnShare");
                throw null;
            }
            floatingActionButtonArr[0] = floatingActionButton20;
            FloatingActionButton floatingActionButton21 = this.btnCopy;
            if (floatingActionButton21 == null) {
                a_2.p("btnCopy");
                throw null;
            }
            floatingActionButtonArr[1] = floatingActionButton21;
            FloatingActionButton floatingActionButton22 = this.btnAddToFavorites;
            if (floatingActionButton22 == null) {
                a_2.p("btnAddToFavorites");
                throw null;
            }
            floatingActionButtonArr[2] = floatingActionButton22;
            FloatingActionButton floatingActionButton23 = this.btnToSpeech2;
            if (floatingActionButton23 == null) {
                a_2.p("btnToSpeech2");
                throw null;
            }
            floatingActionButtonArr[3] = floatingActionButton23;
            for (FloatingActionButton floatingActionButton24 : (List<FloatingActionButton>) a_2.l(floatingActionButtonArr)) {
                floatingActionButton24.setSupportBackgroundTintList(secondaryColor3);
            }
            FloatingActionButton[] floatingActionButtonArr2 = new FloatingActionButton[5];
            FloatingActionButton floatingActionButton25 = this.btnPaste;
            if (floatingActionButton25 == null) {
                a_2.p("btnPaste");
                throw null;
            }
            floatingActionButtonArr2[0] = floatingActionButton25;
            FloatingActionButton floatingActionButton26 = this.btnRemove;
            if (floatingActionButton26 == null) {
                a_2.p("btnRemove");
                throw null;
            }
            floatingActionButtonArr2[1] = floatingActionButton26;
            FloatingActionButton floatingActionButton27 = this.btnMicrophone;
            if (floatingActionButton27 == null) {
                a_2.p("btnMicrophone");
                throw null;
            }
            floatingActionButtonArr2[2] = floatingActionButton27;
            FloatingActionButton floatingActionButton28 = this.btnToSpeech1;
            if (floatingActionButton28 == null) {
                a_2.p("btnToSpeech1");
                throw null;
            }
            floatingActionButtonArr2[3] = floatingActionButton28;
            FloatingActionButton floatingActionButton29 = this.btnCamera;
            if (floatingActionButton29 == null) {
                a_2.p("btnCamera");
                throw null;
            }
            floatingActionButtonArr2[4] = floatingActionButton29;
            for (FloatingActionButton floatingActionButton30 : (List<FloatingActionButton>) a_2.l(floatingActionButtonArr2)) {
                floatingActionButton30.setSupportBackgroundTintList(secondaryColor4);
            }
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so a stored "20" shows both text fields at 20sp
        // and follows the user's font scale.
        getInput().setTextSize(2, Defaults.textSize);
        getOutput().setTextSize(2, Defaults.textSize);
        FrameLayout frameLayout = this.adtopviewcontainer;
        if (frameLayout == null) {
            a_2.p("adtopviewcontainer");
            throw null;
        }
        FrameLayout frameLayout2 = this.adContainerView;
        if (frameLayout2 == null) {
            a_2.p("adContainerView");
            throw null;
        }
        FirebaseRemoteConfig remoteConfig = this.mFirebaseRemoteConfig;
        if (remoteConfig == null) {
            a_2.p("mFirebaseRemoteConfig");
            throw null;
        }
        // Both banner containers and the remote config must be set before this point. The top and
        // bottom banners use separate remote config tags. Banners of an earlier setupViews are
        // destroyed first.
        if (this.adBannerManager != null) {
            this.adBannerManager.destroy();
        }
        AdBannerManager adBannerManager = new AdBannerManager(this, frameLayout, frameLayout2, remoteConfig, 1);
        this.adBannerManager = adBannerManager;
        adBannerManager.loadTopBanner("app_topbanner_tag");
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            a_2.p("adBannerManager");
            throw null;
        }
        adBannerManager2.loadBottomBanner("app_bottombanner_tag");
        // Lazily creates the consent manager with the application context. The field is read again
        // inside the lock so that two threads arriving at the same time cannot both create an
        // instance.
        Object lock = GoogleMobileAdsConsentManager.LOCK;
        Context applicationContext = getApplicationContext();
        a_2.e(applicationContext, "getApplicationContext(...)");
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.instance;
        if (googleMobileAdsConsentManager == null) {
            synchronized (lock) {
                googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.instance;
                if (googleMobileAdsConsentManager == null) {
                    googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(applicationContext);
                    GoogleMobileAdsConsentManager.instance = googleMobileAdsConsentManager;
                }
            }
        }
        this.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
        ConsentCallback privacyCallback = new ConsentCallback(this, 1, findItem);
        // The debug settings are built with no test devices or geography override, so the request
        // uses the device's real consent status.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
        // Both the success and error callbacks wrap the same privacyCallback, which holds the
        // privacy menu item, so either outcome reaches the same follow-up.
        ConsentCallback updateCallback = new ConsentCallback(this, 3, privacyCallback);
        ConsentErrorCallback errorCallback = new ConsentErrorCallback(privacyCallback, 6);
        googleMobileAdsConsentManager.consentInformation.requestConsentInfoUpdate(this, requestParameters, updateCallback, errorCallback);
        // The item is shown only when the status already known at this moment is REQUIRED; the
        // update requested just above finishes asynchronously.
        if (findItem != null) {
            GoogleMobileAdsConsentManager googleMobileAdsConsentManager2 = this.googleMobileAdsConsentManager;
            if (googleMobileAdsConsentManager2 != null) {
                findItem.setVisible(googleMobileAdsConsentManager2.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
            } else {
                a_2.p("googleMobileAdsConsentManager");
                throw null;
            }
        }
        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
        drawerLayout.addDrawerListener(new DrawerListener(this));
        AppUpdater appUpdater = new AppUpdater(this);
        this.appUpdater = appUpdater;
        // Each getAppUpdateInfo call returns its own task, so the success listener and the failure
        // logger are attached to two separate requests. Nothing is attached when the manager or
        // the task is null.
        AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater.appUpdateManager;
        if (appUpdateManager != null) {
            Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
            if (updateInfoTask != null) {
                AppUpdateListener listener1 = new AppUpdateListener(appUpdater, 2);
                updateInfoTask.addOnSuccessListener(new TaskSuccessListener(6, listener1));
            }
        }
        AppUpdateManager appUpdateManager2 = (AppUpdateManager) appUpdater.appUpdateManager;
        if (appUpdateManager2 != null) {
            Task updateInfoTask2 = appUpdateManager2.getAppUpdateInfo();
            if (updateInfoTask2 != null) {
                updateInfoTask2.addOnFailureListener(new FailureLogger(22));
            }
        }
    }

    /**
     * Creates a new input-side engine; SpeechInitListener with index 0 receives its init status.
     * The engine it replaces is not shut down here.
     */
    public final void speakInput() {
        this.tts = new TextToSpeech(this, new SpeechInitListener(this, 0));
    }

    /**
     * Output-side counterpart of speakInput, using listener index 1 and the tts1 field.
     */
    public final void speakOutput() {
        this.tts1 = new TextToSpeech(this, new SpeechInitListener(this, 1));
    }

    /**
     * Asks for free-form recognition in the speaklan1 language, with "1" if none is stored, and
     * shows the "speak now" prompt. If the launcher throws, the same intent goes through
     * startActivityForResult with request code 100. When no recognizer app exists, a short toast
     * (duration 0) reports it instead.
     */
    public final void startSpeechRecognition() {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", getSettings().getString("speaklan1", "1"));
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.txtSpeakNow));
            this.speechLauncher.launch(intent);
        } catch (Exception exception) {
            // Fall back to the legacy result API when the launcher fails
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", getSettings().getString("speaklan1", "1"));
            intent.putExtra("android.speech.extra.PROMPT", getString(R.string.txtSpeakNow));
            try {
                startActivityForResult(intent, speechRequestCode);
            } catch (ActivityNotFoundException notFoundException) {
                Toast.makeText(this, getString(R.string.txtVoiceNotSupported), 0).show();
            }
        }
    }

    /**
     * Shows the indicator (0 is View.VISIBLE) before the task starts, so it stays visible until
     * something hides it; showTranslation is the method in this class that does so. The task gets
     * the text and this activity, and the coroutine scope is not tied to the activity lifecycle.
     */
    public final void translate(String trim) {
        a_2.f(trim, "trim");
        View view = this.progressBar1;
        if (view == null) {
            a_2.p("progressBar1");
            throw null;
        }
        view.setVisibility(0);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Run the translation in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTask(this, trim, null));
    }

    /**
     * Rebuilds the screen only for landscape (2) and portrait (1); an undefined orientation leaves
     * the current views in place. Running setupViews again is why it shuts down older speech
     * engines and banners before creating new ones.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        a_2.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == 2) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.activity_main);

            try {
                setupViews();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (newConfig.orientation == 1) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.activity_main);
            try {
                setupViews();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Exceptions from setupViews are printed and swallowed, so the activity stays open even if
     * only some fields were set; later callbacks then throw on the first null field they reach.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set the compat resources flag before inflating the layout
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_main);
        try {
            setupViews();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Detaches the update listener, stops and shuts down both speech engines, and destroys the
     * banners, then calls super last. Each step throws if its field is still null, which skips
     * every step after it.
     */
    @Override
    public final void onDestroy() {
        AppUpdater appUpdater = this.appUpdater;
        if (appUpdater == null) {
            a_2.p("appUpdater");
            throw null;
        }
        AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater.appUpdateManager;
        if (appUpdateManager != null) {
            // Detach the updater's install state listener
            InstallStateUpdatedListener installStateListener = (InstallStateUpdatedListener) appUpdater.installStateListener;
            // Unregistering is synchronized on the manager so it cannot interleave with other code
            // that locks the same manager.
            synchronized (appUpdateManager) {
                appUpdateManager.unregisterListener(installStateListener);
            }
        }
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            a_2.p("tts");
            throw null;
        }
        if (textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = this.tts;
            if (textToSpeech2 == null) {
                a_2.p("tts");
                throw null;
            }
            textToSpeech2.stop();
        }
        TextToSpeech textToSpeech3 = this.tts;
        if (textToSpeech3 == null) {
            a_2.p("tts");
            throw null;
        }
        textToSpeech3.shutdown();
        TextToSpeech textToSpeech4 = tts1;
        if (textToSpeech4 == null) {
            a_2.p("tts1");
            throw null;
        }
        if (textToSpeech4.isSpeaking()) {
            TextToSpeech textToSpeech5 = tts1;
            if (textToSpeech5 == null) {
                a_2.p("tts1");
                throw null;
            }
            textToSpeech5.stop();
        }
        TextToSpeech textToSpeech6 = tts1;
        if (textToSpeech6 == null) {
            a_2.p("tts1");
            throw null;
        }
        textToSpeech6.shutdown();
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager != null) {
            adBannerManager.destroy();
        } else {
            a_2.p("adBannerManager");
            throw null;
        }
        super.onDestroy();
    }

    /**
     * Shuts down both speech engines, not just stops them, so any speech after resuming needs
     * speakInput or speakOutput to build new engines; onResume only resumes the banners.
     */
    @Override
    public final void onPause() {
        TextToSpeech textToSpeech = tts;
        if (textToSpeech == null) {
            a_2.p("tts");
            throw null;
        }
        if (textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = tts;
            if (textToSpeech2 == null) {
                a_2.p("tts");
                throw null;
            }
            textToSpeech2.stop();
        }
        TextToSpeech textToSpeech3 = tts;
        if (textToSpeech3 == null) {
            a_2.p("tts");
            throw null;
        }
        textToSpeech3.shutdown();
        TextToSpeech textToSpeech4 = tts1;
        if (textToSpeech4 == null) {
            a_2.p("tts1");
            throw null;
        }
        if (textToSpeech4.isSpeaking()) {
            TextToSpeech textToSpeech5 = tts1;
            if (textToSpeech5 == null) {
                a_2.p("tts1");
                throw null;
            }
            textToSpeech5.stop();
        }
        TextToSpeech textToSpeech6 = tts1;
        if (textToSpeech6 == null) {
            a_2.p("tts1");
            throw null;
        }
        textToSpeech6.shutdown();
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager != null) {
            adBannerManager.pause();
        } else {
            a_2.p("adBannerManager");
            throw null;
        }
        super.onPause();
    }

    /**
     * Calls super first and then resumes the banners paused in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager != null) {
            adBannerManager.resume();
        } else {
            a_2.p("adBannerManager");
            throw null;
        }
    }

    /**
     * Repeats the speech engine shutdown from onPause and also detaches the update listener, the
     * same way onDestroy does, so the listener is already removed by the time the activity is no
     * longer visible.
     */
    @Override
    public final void onStop() {
        TextToSpeech textToSpeech = tts;
        if (textToSpeech == null) {
            a_2.p("tts");
            throw null;
        }
        if (textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = tts;
            if (textToSpeech2 == null) {
                a_2.p("tts");
                throw null;
            }
            textToSpeech2.stop();
        }
        TextToSpeech textToSpeech3 = tts;
        if (textToSpeech3 == null) {
            a_2.p("tts");
            throw null;
        }
        textToSpeech3.shutdown();
        TextToSpeech textToSpeech4 = tts1;
        if (textToSpeech4 == null) {
            a_2.p("tts1");
            throw null;
        }
        if (textToSpeech4.isSpeaking()) {
            TextToSpeech textToSpeech5 = tts1;
            if (textToSpeech5 == null) {
                a_2.p("tts1");
                throw null;
            }
            textToSpeech5.stop();
        }
        TextToSpeech textToSpeech6 = tts1;
        if (textToSpeech6 == null) {
            a_2.p("tts1");
            throw null;
        }
        textToSpeech6.shutdown();
        AppUpdater appUpdater = this.appUpdater;
        if (appUpdater == null) {
            a_2.p("appUpdater");
            throw null;
        }
        AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater.appUpdateManager;
        if (appUpdateManager != null) {
            InstallStateUpdatedListener installStateListener = (InstallStateUpdatedListener) appUpdater.installStateListener;
            synchronized (appUpdateManager) {
                appUpdateManager.unregisterListener(installStateListener);
            }
        }
        super.onStop();
    }
}
