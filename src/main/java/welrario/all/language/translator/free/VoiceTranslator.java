/*
 * Screen that turns spoken input into chat-style entries. A mic tap sends a free-form speech
 * recognition intent in the language stored under speaklan1, and the result returns through the
 * launcher registered in the constructor. Source and target languages live in the MyApp_Settings
 * preferences under str1 and str2, and a separate firstRun preferences file decides when defaults
 * are written. Top and bottom ad banners load in onCreate and follow pause, resume and destroy. An
 * interstitial is requested after each mic tap and when leaving for HomeActivity.
 */
package welrario.all.language.translator.free;

import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import app.ui.Defaults;
import app.ui.NetworkUtils;
import app.ui.TranslatorInitAction;
import app.ui.VoiceClickListener;
import app.ui.VoiceResultCallback;

import app.ads.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressedHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ConfirmDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import banner.AdBannerManager;

public final class VoiceTranslator extends AppCompatActivity implements View.OnClickListener {
    /**
     * Registered during construction, which meets the rule that result launchers must be
     * registered before the activity is started.
     */
    public final ActivityResultLauncher<Intent> speechLauncher;
    public FrameLayout adContainerView;
    public FloatingActionButton sendButton;
    public FrameLayout adTopViewContainer;
    public ChatAdapter adapter;
    public AdManager interstitialAdManager;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Assigned in onCreate before initFirstRunSettings runs; that method edits it and would fail
     * on null.
     */
    public SharedPreferences settings;
    public AdBannerManager adBannerManager;
    public AppCompatTextView spinner;
    public AppCompatTextView spinner1;
    public AppCompatImageButton btnSwap;
    public RecyclerView translateList;
    public NetworkUtils startupHelper;
    public static final int DEFAULT_MODE = 0;

    /**
     * Created on first access through the lazy wrapper rather than in the constructor.
     */
    public final Lazy lazyBackHandler;
    /**
     * Added to the back-pressed dispatcher at the end of onCreate with this activity as lifecycle
     * owner, so it is removed when the activity is destroyed.
     */
    public final BackPressedHandler backPressedCallback;

    public VoiceTranslator() {
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VoiceResultCallback(
                        this, 5));
        this.speechLauncher = launcher;
        TranslatorInitAction initAction = new TranslatorInitAction(this, 2);
        this.lazyBackHandler = LazyKt.lazy(initAction);
        this.backPressedCallback = new BackPressedHandler(this, 15);
    }

    public static final void addTranscript(VoiceTranslator translator, String text) {
        // TextUtils.isEmpty is true for null as well as zero-length text, so a missing recognition
        // result is shown as the placeholder string resource instead.
        if (!TextUtils.isEmpty(text)) {
            ChatMessage chatMessage = new ChatMessage(text, false);
            translator.adapter.addMessage(chatMessage);
            // Scrolls to size minus one, the index of the last message in the adapter's list.
            translator.translateList.smoothScrollToPosition(translator.adapter.messages.size() - 1);
        } else {
            String string = translator.getResources().getString(2131951815);
            ChatMessage chatMessage = new ChatMessage(string, false);
            translator.adapter.addMessage(chatMessage);
            translator.translateList.smoothScrollToPosition(translator.adapter.messages.size() - 1);
        }
    }

    /**
     * Writes default languages into settings only while the firstRun flag is missing or true, then
     * clears the flag so later calls change nothing.
     */
    public final void initFirstRunSettings() {
        SharedPreferences sharedPref = getSharedPreferences("firstRun", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The default of true makes a fresh install, which has no firstRun key yet, count as a
        // first run.
        boolean isFirstRun = sharedPref.getBoolean("firstRun", true);
        if (isFirstRun) {
            SharedPreferences.Editor editor2 = settings.edit();
            editor2.putString("", "");
            editor2.putString("", "");
            editor2.putString("speaklan1", "");
            editor2.putString("speaklan2", "");

            editor2.putString("str1", Defaults.defaultSourceLanguage);
            editor2.putString("str2", Defaults.defaultTargetLanguage);
            editor2.apply();

            editor.putBoolean("firstRun", false).apply();
            // first run code
        }
    }

    public final void startSpeechRecognition() {
        // Falls back to "1" when no speech language has been stored; the value is passed unchanged
        // as the recognizer language.
        String selectedSpeechLocale = settings.getString("speaklan1", "1");
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        );
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedSpeechLocale);
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(2131952005));

        // launch throws ActivityNotFoundException when no app handles speech recognition; that
        // case shows a short toast instead of crashing.
        try {
            speechLauncher.launch(speechIntent);
        } catch (ActivityNotFoundException error) {
            Toast.makeText(
                    this,
                    getString(2131952004),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Only the mic button is handled. The interstitial is requested right after the recognizer
     * launches, and any exception from either call is printed and swallowed, so an error in
     * startSpeechRecognition skips the interstitial.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mic) {
            try {
                startSpeechRecognition();
                interstitialAdManager.showInterstitialAd();
            } catch (Exception E) {
                E.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(2131558439);

        this.startupHelper = new NetworkUtils(this);

        String langCode = "2";


        // Stores this screen's code in the shared Defaults.callerScreen field before the rest of
        // setup runs.
        Defaults.callerScreen = langCode;

        View view = findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) view);
        //setting toolbar

        ActionBar supportActionBar = this.getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        //returns a support ActionBar

        supportActionBar = this.getSupportActionBar();
        supportActionBar.show();


        this.settings = this.getSharedPreferences("MyApp_Settings", MODE_PRIVATE);

        this.initFirstRunSettings();

        String stored = this.settings.getString("str1", "1");

        // Recovery path. For example, if firstRun is false but str1 was never written, the first
        // initFirstRunSettings call did nothing and str1 reads back "1". The flag is then set to
        // true, and the second call writes the defaults.
        if (StringsKt.equals(stored, "1", false)) {
            SharedPreferences sharedPref = this.getSharedPreferences("firstRun", MODE_PRIVATE);
            sharedPref.edit().putBoolean("firstRun", true).apply();
            this.initFirstRunSettings();
        }

        View view1 = this.findViewById(R.id.str1);
        this.spinner = (AppCompatTextView) view1;
        View view2 = this.findViewById(R.id.str2);
        this.spinner1 = (AppCompatTextView) view2;
        View view3 = this.findViewById(R.id.swap);
        this.btnSwap = (AppCompatImageButton) view3;
        View ad_top_container = this.findViewById(R.id.adtopviewcontainer);
        this.adTopViewContainer = (FrameLayout) ad_top_container;
        View view5 = this.findViewById(R.id.adContainerView);
        this.adContainerView = (FrameLayout) view5;
        // The two language labels show the stored source and target languages, or "1" if either
        // key is missing.
        this.spinner.setText(this.settings.getString("str1", "1"));
        this.spinner1.setText(this.settings.getString("str2", "1"));
        View view6 = this.findViewById(R.id.in);
        this.translateList = (RecyclerView) view6;
        View sendButtonView = this.findViewById(R.id.mic);
        this.sendButton = (FloatingActionButton) sendButtonView;
        // connecting main views to their xml association thing
        this.sendButton.setOnClickListener(this);

        LinearLayoutManager listManager = new LinearLayoutManager(this);
        this.translateList.setLayoutManager(listManager);
        // The adapter starts with an empty list that later messages are appended to.
        this.adapter = new ChatAdapter(this, new ArrayList());
        this.translateList.setAdapter(this.adapter);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;
        //remote config object

        // Initialize the interstitial ad manager
        String adId = getResources().getString(2131951649);
        this.interstitialAdManager = new AdManager(this, adId);


        // The banner manager receives both containers and the remote config, then loads the top
        // and bottom banners under separate tags.
        this.adBannerManager = new AdBannerManager(this, this.adTopViewContainer, this.adContainerView, this.remoteConfig, 1);
        this.adBannerManager.loadTopBanner("app_topbanner_tag");
        this.adBannerManager.loadBottomBanner("app_bottombanner_tag");


        // One listener class serves the two language labels and the swap button, constructed with
        // index 0, 1 and 2 respectively.
        this.spinner.setOnClickListener(new VoiceClickListener(this, 0));
        this.spinner1.setOnClickListener(new VoiceClickListener(this, 1));
        this.btnSwap.setOnClickListener(new VoiceClickListener(this, 2));

        if (Build.VERSION.SDK_INT <= 21) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(""));
            this.sendButton.setSupportBackgroundTintList(colorStateList);
        }
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    /**
     * Releases the banners before the superclass tears the activity down.
     */
    @Override
    public final void onDestroy() {
        this.adBannerManager.destroy();
        super.onDestroy();
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        // The settings item hides both ad containers (8 is View.GONE) and then shows the confirm
        // dialog, whose two actions are TranslatorInitAction with indexes 0 and 1.
        if (item.getItemId() == R.id.settings) {
            this.adContainerView.setVisibility(8);
            this.adTopViewContainer.setVisibility(8);

            String string = this.getResources().getString(2131951781);
            ConfirmDialog dialogFragment = new ConfirmDialog(this, string);

            dialogFragment.showDialog(new TranslatorInitAction(this, 0), new TranslatorInitAction(this, 1));
        } else {
            // Every other item, including the toolbar's up arrow, returns to HomeActivity.
            // CLEAR_TOP reuses an existing HomeActivity in the task and clears the activities
            // above it, and this activity finishes before the interstitial is requested.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
            this.interstitialAdManager.showInterstitialAd();
        }
        return this.onContextItemSelected(item);
    }

    /**
     * Banners are paused before the superclass pause here, and resumed after the superclass resume
     * in onResume.
     */
    @Override
    public final void onPause() {
        this.adBannerManager.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdBannerManager adBannerManager = this.adBannerManager;
        adBannerManager.resume();
    }
}
