/*
 * Captures speech through the system recognizer and shows a chat list, while getting an offline
 * model ready for the language pair stored in the "MyApp_Offline_Settings" preferences. onCreate
 * must assign settings before ensureDefaultSettings, because that method reads the field and seeds
 * six language keys on first run. The same keys then feed the two header labels, the model request
 * and the speech language. The send button starts recognition and then asks the interstitial
 * manager to show an ad if one is due. Banner ads are loaded once in onCreate and are paused,
 * resumed and destroyed along with the activity.
 */
package welrario.all.language.translator.free;

import core.TranslatorClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import progress.ProgressDialogHelper;

import app.ui.ChatAdapter;
import ui.ClickHandler;
import app.ui.Defaults;
import ui.DialogHandler;
import ui.ResultHandler;
import app.ui.TaskSuccessListener;

import app.ui.BackPressedHandler;

import callbacks.CallbackHandler;

import app.ads.AdManager;

import translation.TranslationOptions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ConfirmDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import download.DownloadConditions;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

import banner.AdBannerManager;

/**
 * Activity that is its own click listener, but only the send button is routed to onClick; the two
 * labels and the swap button get separate ClickHandler instances.
 */
public final class OfflineVoiceTranslator extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the fallback startActivityForResult path in startSpeechRecognition; results
     * that come back through speechLauncher do not use it.
     */
    public final int requestCode = 100;
    public static final int emptyFlags = 0;
    /**
     * Holds offlinelan1/2 (codes passed to the model request), offlinespeaklan1/2 (recognizer
     * language) and offlinestr1/2 (header label text). It stays null until onCreate assigns it,
     * and every read checks for that first.
     */
    public SharedPreferences settings;
    public FloatingActionButton sendButton;
    public ChatAdapter translateAdapter;
    public AdBannerManager adBannerManager;
    public RecyclerView translateList;
    public FirebaseRemoteConfig remoteConfig;
    public AdManager interstitialAdManager;

    public AppCompatTextView sourceSpinner, targetSpinner;
    public AppCompatImageButton swapButton;
    public FrameLayout topAdContainer, bottomAdContainer;
    public ProgressDialogHelper translationHelper;
    /**
     * Registered in an instance initializer, so during construction, because the Activity Result
     * API requires registration before the activity is started; registering later, for example
     * inside onClick, would throw. Results are delivered to a ResultHandler.
     */
    public final ActivityResultLauncher<Intent> speechLauncher;
    {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        speechLauncher = launcher;
    }


    /**
     * Runs after the launcher block in declaration order, but is only attached to the back-press
     * dispatcher at the end of onCreate.
     */
    public final BackPressedHandler backPressedCallback = new BackPressedHandler(this, 7);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so vector drawables referenced from resources can inflate
        // when the layout is built.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_offline_voice_translator);

        // Overwrites the shared static Defaults.offlineCallerScreen with "2" on every creation,
        // including recreation after a configuration change.
        Defaults.offlineCallerScreen = "2";
        // Toolbar Setup
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if no support action bar exists; the setSupportActionBar
        // call just above is what normally provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).show();
        SharedPreferences offlineSettings = getSharedPreferences("MyApp_Offline_Settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(offlineSettings, "getSharedPreferences(...)");
        // Must be assigned before ensureDefaultSettings runs, since that method reads this field
        // and would otherwise throw UninitializedPropertyAccessException.
        settings = offlineSettings;
        ensureDefaultSettings();

        SharedPreferences sharedPreferences1 = settings;
        if (sharedPreferences1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        // Case-sensitive match on "1", which is also the value getString returns when the key is
        // absent. In that case the firstRun flag is forced back to true, so the second
        // ensureDefaultSettings call rewrites all six keys; for example, a missing offlinestr1
        // after an earlier seeding leads to a full reseed.
        if (StringsKt.equals(sharedPreferences1.getString("offlinestr1", "1"), "1", false)) {
            SharedPreferences firstRunPref = getSharedPreferences("firstRun", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(firstRunPref, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = firstRunPref.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            editor.putBoolean("firstRun", true);
            editor.apply();
            ensureDefaultSettings();
        }
        View findViewById = findViewById(R.id.spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        sourceSpinner = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.spinner1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        targetSpinner = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.btnSwap);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        swapButton = (AppCompatImageButton) findViewById3;
        View findViewById4 = findViewById(R.id.adtopviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        topAdContainer = (FrameLayout) findViewById4;
        View findViewById5 = findViewById(R.id.adContainerView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        bottomAdContainer = (FrameLayout) findViewById5;

        TextView textView = sourceSpinner;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
        }
        SharedPreferences sharedPreferences2 = settings;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        // The labels show the stored display strings, not the language codes, and each shows "1"
        // if its key is absent.
        textView.setText(sharedPreferences2.getString("offlinestr1", "1"));
        TextView textView2 = targetSpinner;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner1");
        }
        SharedPreferences sharedPreferences3 = settings;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        textView2.setText(sharedPreferences3.getString("offlinestr2", "1"));

        View findViewById6 = findViewById(R.id.translateList);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.translateList = (RecyclerView) findViewById6;
        View findViewById7 = findViewById(R.id.send);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.sendButton = (FloatingActionButton) findViewById7;
        // Only the send button is wired to this activity's own onClick.
        sendButton.setOnClickListener(this);

        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.translateList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateList");
        }
        recyclerView.setLayoutManager(layoutManager);

        // The chat list starts empty on every creation; nothing here restores earlier items from
        // savedInstanceState.
        ArrayList chatItems = new ArrayList<>();
        ChatAdapter chatAdapter = new ChatAdapter(this, chatItems);
        this.translateAdapter = chatAdapter;
        RecyclerView recyclerView2 = this.translateList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateList");
        }
        recyclerView2.setAdapter(chatAdapter);

        // The shared FirebaseRemoteConfig singleton is handed to the banner manager below; this
        // activity does not fetch or activate values itself.
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.remoteConfig = instance;

        String adUnit = getResources().getString(R.string.activityinterstitial);
        Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");
        // Uses the same interstitial ad unit string resource as the privacy policy and language
        // picker screens.
        AdManager adManager = new AdManager(this, adUnit);
        this.interstitialAdManager = adManager;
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
        // Built only after both containers and the remote config are assigned, because the null
        // checks above throw otherwise; the pause, resume and destroy overrides rely on this field
        // being set here.
        AdBannerManager adBannerManager2 = new AdBannerManager(this, frameLayout, frameLayout2, remoteConfig2, 1);
        this.adBannerManager = adBannerManager2;

        adBannerManager2.loadTopBanner("app_topbanner_tag");
        AdBannerManager adBannerManager3 = this.adBannerManager;
        if (adBannerManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        adBannerManager3.loadBottomBanner("app_bottombanner_tag");

        View view = this.sourceSpinner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
        }
        // The three ClickHandler instances share one class and are told apart only by the integer
        // 0, 1 or 2.
        view.setOnClickListener(new ClickHandler(this, 0));
        View view2 = this.targetSpinner;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner1");
        }
        view2.setOnClickListener(new ClickHandler(this, 1));
        View view3 = this.swapButton;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
        }
        view3.setOnClickListener(new ClickHandler(this, 2));

        // Created and given its status text before the model request starts, since the request's
        // callbacks run later, on completion.
        ProgressDialogHelper translationHelper2 = new ProgressDialogHelper(this, 23);
        this.translationHelper = translationHelper2;
        String string = getString(R.string.this_module_takes_a_few_seconds_to_initialize_n_n_please_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        translationHelper2.setStatusText(string);
        SharedPreferences sharedPreferences4 = this.settings;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        // String.valueOf turns the nullable preference result into a non-null String. On a fresh
        // install, after seeding, the pair is "en" and "es" unless it has been changed since.
        String sourceLanguage = String.valueOf(sharedPreferences4.getString("offlinelan1", "1"));
        SharedPreferences sharedPreferences5 = this.settings;
        if (sharedPreferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        String targetLanguage = String.valueOf(sharedPreferences5.getString("offlinelan2", "1"));
        // Prepare the translator for the selected language pair
        Task task = TranslatorClient.getClient(new TranslationOptions(sourceLanguage, targetLanguage, null)).downloadModelIfNeeded(new DownloadConditions(true));
        // The request is asynchronous, so onCreate returns before it finishes. Success goes
        // through a TaskSuccessListener wrapping CallbackHandler(this, 3), and failure goes to a
        // ResultHandler, the same class that receives speech results.
        task.addOnSuccessListener(new TaskSuccessListener(5, new CallbackHandler(this, 3))).addOnFailureListener(new ResultHandler(this));
        // The send button is tinted white through the support tint list only on API 21 and lower;
        // newer versions keep their existing tint.
        if (Build.VERSION.SDK_INT <= 21) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(...)");
            FloatingActionButton floatingActionButton = this.sendButton;
            if (floatingActionButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("send");
            }
            floatingActionButton.setSupportBackgroundTintList(colorStateList);
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    /**
     * Seeds the six offline language keys once, guarded by the flag in the separate "firstRun"
     * preferences; an absent flag counts as true. After seeding, the flag is stored as false, so
     * later calls do nothing unless something sets it back to true, as onCreate does. Both edits
     * use apply, which updates the in-memory values at once and writes to disk in the background,
     * so the reads that follow in onCreate already see the new values.
     */
    public final void ensureDefaultSettings() {
        SharedPreferences firstRunPref = getSharedPreferences("firstRun", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(firstRunPref, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = firstRunPref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        if (firstRunPref.getBoolean("firstRun", true)) {
            SharedPreferences sharedPreferences = settings;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("offlinelan1", "en");
            edit.putString("offlinelan2", "es");
            edit.putString("offlinespeaklan1", "en");
            edit.putString("offlinespeaklan2", "es");
            // The display strings come from static Defaults values rather than literals, so they
            // follow whatever Defaults holds at call time.
            edit.putString("offlinestr1", Defaults.offlineStr1);
            edit.putString("offlinestr2", Defaults.offlineStr2);
            edit.apply();
            editor.putBoolean("firstRun", false);
            editor.apply();
        }
    }

    /**
     * Asks the system recognizer for free-form speech in the offlinespeaklan1 language, which is
     * "en" after seeding and "1" if the key is absent. Any exception from the launcher, such as
     * ActivityNotFoundException when no recognizer exists, triggers a second attempt with an
     * identical intent through startActivityForResult. Only an ActivityNotFoundException from that
     * attempt produces the short toast; any other exception propagates to the caller.
     */
    public final void startSpeechRecognition() {
        Intent speechIntent1 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        speechIntent1.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        SharedPreferences sharedPreferences = this.settings;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
        }
        speechIntent1.putExtra("android.speech.extra.LANGUAGE", sharedPreferences.getString("offlinespeaklan1", "1"));
        speechIntent1.putExtra("android.speech.extra.PROMPT", getString(R.string.say_something));
        try {
            speechLauncher.launch(speechIntent1);
        } catch (Exception e1) {
            Intent speechIntent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechIntent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            SharedPreferences sharedPreferences2 = this.settings;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
            }
            speechIntent2.putExtra("android.speech.extra.LANGUAGE", sharedPreferences2.getString("offlinespeaklan1", "1"));
            speechIntent2.putExtra("android.speech.extra.PROMPT", getString(R.string.say_something));
            try {
                startActivityForResult(speechIntent2, this.requestCode);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(this, getString(R.string.speech_recognition_not_supported_in_this_device), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.send) {
            try {
                startSpeechRecognition();
            } catch (Exception e) {
                // Failures are only logged, so the ad check below still runs after a failed
                // recognition start.
                e.printStackTrace();
            }
            AdManager adManager = this.interstitialAdManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
            }
            // Runs on every send tap; whether an ad actually appears is decided inside AdManager.
            adManager.showAdIfDue();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.offline_menu, menu);
        return true;
    }

    /**
     * The settings item hides both ad containers and asks for confirmation through ConfirmDialog,
     * with two DialogHandler actions; nothing in this method makes the containers visible again.
     * Any other item, including up, returns to OfflineTranslator. Both branches return the
     * superclass result rather than true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.settings) {
            FrameLayout frameLayout = this.bottomAdContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
            }
            frameLayout.setVisibility(View.GONE);
            FrameLayout frameLayout2 = this.topAdContainer;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
            }
            frameLayout2.setVisibility(View.GONE);
            String delete_chat = getResources().getString(R.string.delete_chat);
            Intrinsics.checkNotNullExpressionValue(delete_chat, "getString(...)");
            new ConfirmDialog(this, delete_chat).show(new DialogHandler(this, 0), new DialogHandler(this, 1));
        } else {
            Intent intent = new Intent(this, OfflineTranslator.class);
            // setFlags replaces any flags already on the intent with this single value.
            intent.setFlags(67108864);
            startActivity(intent);
            // finish is called right after starting the next screen, and the interstitial is
            // requested afterwards while this activity is finishing.
            finish();

            AdManager adManager = this.interstitialAdManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
            }
            adManager.showAdIfDue();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        // Banners are destroyed before super.onDestroy, and the field must have been set in
        // onCreate, otherwise this throws.
        adBannerManager2.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        // Banners are paused before super.onPause runs.
        adBannerManager2.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        AdBannerManager adBannerManager2 = this.adBannerManager;
        if (adBannerManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adBannerManager");
        }
        // Banners are resumed before super.onResume, in the same order as the pause above.
        adBannerManager2.resume();
        super.onResume();
    }
}
