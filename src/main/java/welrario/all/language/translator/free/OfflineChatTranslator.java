/*
 * Chat-style translation screen for one stored language pair. onCreate seeds language defaults in
 * MyApp_Offline_Settings and shows the two language labels. It then builds a list backed by
 * ChatAdapter, wires the send button to onClick and the labels and swap button to
 * OfflineClickListener kinds 0, 1 and 2, loads top and bottom banners, and requests the
 * translation model for the stored pair. Each send adds the typed text to the list as a
 * ChatMessage and launches a TranslateTask in the activity's lifecycle scope, so that coroutine is
 * cancelled when the activity is destroyed. settings must be assigned before loadSettings runs.
 */
package welrario.all.language.translator.free;

import listeners.FailureHandler;

import core.TranslatorClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import support.KotlinSupport;

import progress.ProgressDialogHelper;

import callbacks.ModelReadyHandler;

import app.ads.AdManager;

import app.translate.ConfirmDialog;

import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import core.ConfirmCallback;
import app.ui.Defaults;
import core.OfflineClickListener;
import app.ui.TaskSuccessListener;
import core.TranslateTask;

import translation.TranslationOptions;

import download.DownloadConditions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.ui.BackPressedHandler;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import banner.AdBannerManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineChatTranslator extends AppCompatActivity implements View.OnClickListener {

    public static final int UNUSED_FLAG = 0;
    /**
     * Backed by the empty list created in onCreate; onClick appends each sent message to it.
     */
    public ChatAdapter adapter;
    public AdBannerManager adBannerManager;
    public FrameLayout adContainerView;
    public FrameLayout adTopViewContainer;
    public AppCompatImageButton btnSwap;
    public AdManager interstitialAdManager;
    public ProgressDialogHelper popup;
    /**
     * Holds MyApp_Offline_Settings. loadSettings and the label setup in onCreate read it, and each
     * read goes to throwUninitializedProperty if it is still unset.
     */
    public SharedPreferences settings;
    public AppCompatTextView spinner;
    public AppCompatTextView spinner1;
    public FloatingActionButton send;
    public EditText typeHere;
    public RecyclerView translateList;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Created with the instance and the int 5; it takes effect only after onCreate registers it
     * with the dispatcher.
     */
    public final BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 5);

    /**
     * Seeds defaults at most once per firstRun flag. getBoolean defaults to true when the key is
     * missing, so on a fresh install the six language keys are written (en to es, plus the
     * Defaults strings) and the flag is set to false. Later calls do nothing until something sets
     * the flag back to true.
     */
    public final void loadSettings() {
        SharedPreferences firstRunPrefs = getSharedPreferences("firstRun", 0);
        KotlinSupport.checkExpressionNotNull(firstRunPrefs, "getSharedPreferences(...)");
        SharedPreferences.Editor firstRunEditor = firstRunPrefs.edit();
        KotlinSupport.checkExpressionNotNull(firstRunEditor, "edit(...)");
        
        if (firstRunPrefs.getBoolean("firstRun", true)) {
            // This is why settings must be assigned first: a null field gives a null editor and
            // ends in throwUninitializedProperty.
            SharedPreferences.Editor offlineEditor = this.settings == null ? null : 
                ((SharedPreferences) this.settings).edit();
            if (offlineEditor == null) {
                KotlinSupport.throwUninitializedProperty("settings");
                throw null;
            }
            
            offlineEditor.putString("offlinelan1", "en");
            offlineEditor.putString("offlinelan2", "es");
            offlineEditor.putString("offlinespeaklan1", "en");
            offlineEditor.putString("offlinespeaklan2", "es");
            offlineEditor.putString("offlinestr1", Defaults.defaultStr1);
            offlineEditor.putString("offlinestr2", Defaults.defaultStr2);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so onCreate can read the new values immediately afterwards.
            offlineEditor.apply();

            // The flag is cleared only after the defaults have been applied, so a failure before
            // this point leaves the seeding to be retried.
            firstRunEditor.putBoolean("firstRun", false);
            firstRunEditor.apply();
        }
    }

    @Override
    public void onClick(View v) {
        KotlinSupport.checkParameterNotNull(v, "v");

        EditText editText = this.typeHere;
        if (editText == null) {
            KotlinSupport.throwUninitializedProperty("typeHere");
            throw null;
        }

        // The length check uses the untrimmed text. For example, "  " has length 2, so it is added
        // to the list, and the TranslateTask then receives an empty string after trimming.
        String query = editText.getText().toString();
        if (query.length() > 0) {
            ChatAdapter chatAdapter = this.adapter;
            if (chatAdapter == null) {
                KotlinSupport.throwUninitializedProperty("adapter");
                throw null;
            }
            
            ChatMessage message = new ChatMessage(query, true);
            // The typed text appears in the list before the translation starts.
            chatAdapter.addMessage(message);
            
            if (query.length() > 0) {
                String firstChar = StringsKt.trim(query).toString();
                // Launched in the lifecycle scope with the default start mode. The task gets this
                // activity and the trimmed text, and onClick does not wait for it to finish.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTask(this, firstChar, null));
            } else {
                Toast.makeText(this, getString(2131951788), Toast.LENGTH_SHORT).show();
            }
            
            EditText editText2 = this.typeHere;
            if (editText2 == null) {
                KotlinSupport.throwUninitializedProperty("typeHere");
                throw null;
            }
            // The input is cleared right after the launch, so the user can type the next message
            // while the translation runs.
            editText2.setText("");
        } else {
            // For empty input, the Snackbar is anchored on the clicked view and nothing is added
            // to the list.
            Snackbar.make(v, getString(2131951788), Snackbar.LENGTH_SHORT).show();
        }

        // showAdIfDue runs on every click, whether or not anything was sent.
        AdManager adManager = this.interstitialAdManager;
        if (adManager == null) {
            KotlinSupport.throwUninitializedProperty("interstitialAdManager");
            throw null;
        }
        adManager.showAdIfDue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(2131558428);

        // Writes "3" into the shared static field before the rest of setup.
        Defaults.offlineCallerScreen = "3";

        View tb = findViewById(R.id.toolbar);
        KotlinSupport.checkExpressionNotNull(tb, "findViewById(...)");
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) tb;
        
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        KotlinSupport.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        KotlinSupport.checkNotNull(actionBar2);
        actionBar2.show();

        SharedPreferences offlineSettings = getSharedPreferences("MyApp_Offline_Settings", 0);
        KotlinSupport.checkExpressionNotNull(offlineSettings, "getSharedPreferences(...)");
        // Assigned before the first loadSettings call, which requires it.
        this.settings = offlineSettings;
        
        loadSettings();
        
        SharedPreferences offlinePrefs = this.settings;
        if (offlinePrefs == null) {
            KotlinSupport.throwUninitializedProperty("settings");
            throw null;
        }
        
        // Reseeds when offlinestr1 is missing. For example, if the offline prefs were cleared
        // while firstRun was still false, getString returns the default "1", the flag is set back
        // to true, and the second loadSettings call rewrites all six keys.
        if (StringsKt.contentEquals(offlinePrefs.getString("offlinestr1", "1"), "1")) {
            SharedPreferences firstRunPrefs = getSharedPreferences("firstRun", 0);
            KotlinSupport.checkExpressionNotNull(firstRunPrefs, "getSharedPreferences(...)");
            SharedPreferences.Editor firstRunEditor = firstRunPrefs.edit();
            KotlinSupport.checkExpressionNotNull(firstRunEditor, "edit(...)");
            firstRunEditor.putBoolean("firstRun", true);
            firstRunEditor.apply();
            
            loadSettings();
        }

        View s1 = findViewById(R.id.spinner);
        KotlinSupport.checkExpressionNotNull(s1, "findViewById(...)");
        spinner = (AppCompatTextView) s1;

        View s2 = findViewById(R.id.spinner_1);
        KotlinSupport.checkExpressionNotNull(s2, "findViewById(...)");
        spinner1 = (AppCompatTextView) s2;

        View topContainer = findViewById(R.id.adtopviewcontainer);
        KotlinSupport.checkExpressionNotNull(topContainer, "findViewById(...)");
        adTopViewContainer = (FrameLayout) topContainer;

        View adContainer = findViewById(R.id.adContainerView);
        KotlinSupport.checkExpressionNotNull(adContainer, "findViewById(...)");
        adContainerView = (FrameLayout) adContainer;

        TextView lang1View = spinner;
        if (lang1View == null) {
            KotlinSupport.throwUninitializedProperty("spinner");
            throw null;
        }
        
        SharedPreferences offlinePrefs2 = this.settings;
        if (offlinePrefs2 == null) {
            KotlinSupport.throwUninitializedProperty("settings");
            throw null;
        }
        // Shows the stored offlinestr1 value, or "1" if the key is absent.
        lang1View.setText(offlinePrefs2.getString("offlinestr1", "1"));

        TextView lang2View = spinner1;
        if (lang2View == null) {
            KotlinSupport.throwUninitializedProperty("spinner1");
            throw null;
        }
        
        SharedPreferences offlinePrefs3 = this.settings;
        if (offlinePrefs3 == null) {
            KotlinSupport.throwUninitializedProperty("settings");
            throw null;
        }
        // Same rule for the second label, using offlinestr2.
        lang2View.setText(offlinePrefs3.getString("offlinestr2", "1"));

        View swap = findViewById(R.id.button_swap);
        KotlinSupport.checkExpressionNotNull(swap, "findViewById(...)");
        btnSwap = (AppCompatImageButton) swap;

        // Layout manager and RecyclerView setup
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        View tl = findViewById(R.id.translate_list);
        KotlinSupport.checkExpressionNotNull(tl, "findViewById(...)");
        translateList = (RecyclerView) tl;
        // The layout manager is attached before the adapter.
        translateList.setLayoutManager(layoutManager);

        ArrayList<Object> chatData = new ArrayList<>();
        ChatAdapter adapter = new ChatAdapter(this, chatData);
        this.adapter = adapter;
        // The adapter starts empty; messages are added only through onClick.
        translateList.setAdapter(adapter);

        // Input and send button setup
        View text = findViewById(R.id.input_text);
        KotlinSupport.checkExpressionNotNull(text, "findViewById(...)");
        typeHere = (EditText) text;

        View s = findViewById(R.id.send);
        KotlinSupport.checkExpressionNotNull(s, "findViewById(...)");
        send = (FloatingActionButton) s;
        // A tap on the send button is handled by this activity's onClick.
        send.setOnClickListener(this);

        // Remote config and ads setup
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        KotlinSupport.checkExpressionNotNull(mFirebaseRemoteConfig, "getInstance(...)");
        this.firebaseRemoteConfig = mFirebaseRemoteConfig;

        String interstitialAdUnit = getResources().getString(2131951649);
        KotlinSupport.checkExpressionNotNull(interstitialAdUnit, "getString(...)");
        interstitialAdManager = new AdManager(this, interstitialAdUnit);

        FrameLayout topAdContainer = this.adTopViewContainer;
        if (topAdContainer == null) {
            KotlinSupport.throwUninitializedProperty("adtopviewcontainer");
            throw null;
        }
        
        FrameLayout bottomAdContainer = this.adContainerView;
        if (bottomAdContainer == null) {
            KotlinSupport.throwUninitializedProperty("adContainerView");
            throw null;
        }

        FirebaseRemoteConfig mFirebaseRemoteConfig2 = this.firebaseRemoteConfig;
        if (mFirebaseRemoteConfig2 == null) {
            KotlinSupport.throwUninitializedProperty("mFirebaseRemoteConfig");
            throw null;
        }

        // One manager owns both containers and the Remote Config instance. Both banner loads start
        // here, and onPause, onResume and onDestroy forward to the same manager.
        AdBannerManager adBannerManager = new AdBannerManager(this, topAdContainer, bottomAdContainer, mFirebaseRemoteConfig2, 1);
        this.adBannerManager = adBannerManager;
        adBannerManager.loadTopBanner("app_topbanner_tag");
        this.adBannerManager.loadBottomBanner("app_bottombanner_tag");

        // Language selection listeners
        TextView spinnerView0 = spinner;
        if (spinnerView0 == null) {
            KotlinSupport.throwUninitializedProperty("spinner");
            throw null;
        }
        // The two labels and the swap button share one listener class, told apart by kind 0, 1 or
        // 2.
        spinnerView0.setOnClickListener(new OfflineClickListener(this, 0));

        TextView spinnerView1 = spinner1;
        if (spinnerView1 == null) {
            KotlinSupport.throwUninitializedProperty("spinner1");
            throw null;
        }
        spinnerView1.setOnClickListener(new OfflineClickListener(this, 1));

        AppCompatImageButton swapButton = btnSwap;
        if (swapButton == null) {
            KotlinSupport.throwUninitializedProperty("btnSwap");
            throw null;
        }
        swapButton.setOnClickListener(new OfflineClickListener(this, 2));

        // Popup setup
        ProgressDialogHelper popupHelper = new ProgressDialogHelper(this, 23);
        this.popup = popupHelper;
        // The helper is created with its message set, but it is not shown here.
        popupHelper.setMessage(getString(2131951752));

        // Model download handler
        SharedPreferences offlineConfig = this.settings;
        if (offlineConfig == null) {
            KotlinSupport.throwUninitializedProperty("settings");
            throw null;
        }
        
        // Reads the language codes that loadSettings seeded (en and es by default); "1" is used if
        // a key is missing.
        String pref1 = String.valueOf(offlineConfig.getString("offlinelan1", "1"));
        SharedPreferences offlineConfig2 = this.settings;
        if (offlineConfig2 == null) {
            KotlinSupport.throwUninitializedProperty("settings");
            throw null;
        }
        
        String pref2 = String.valueOf(offlineConfig2.getString("offlinelan2", "1"));
        TranslationOptions downloader = new TranslationOptions(pref1, pref2, null);
        
        ModelReadyHandler successHandler = new ModelReadyHandler(this, 2);
        // The model request is asynchronous, so onCreate returns before it finishes. Success goes
        // through TaskSuccessListener kind 1 to ModelReadyHandler kind 2, and failure goes to
        // FailureHandler kind 4.
        TranslatorClient.getClient(downloader).downloadModel(new DownloadConditions(true))
                .addOnSuccessListener(new TaskSuccessListener(1, successHandler))
                .addOnFailureListener(new FailureHandler(this, 4));

        // Only on API 21 and below is the send button's background tint set to white.
        if (Build.VERSION.SDK_INT <= 21) {
            ColorStateList tint = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            FloatingActionButton sendButton = send;
            if (sendButton == null) {
                KotlinSupport.throwUninitializedProperty("send");
                throw null;
            }
            sendButton.setSupportBackgroundTintList(tint);
        }

        // Handle back press
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinSupport.checkParameterNotNull(menu, "menu");
        getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager == null) {
            KotlinSupport.throwUninitializedProperty("adBannerManager");
            throw null;
        }
        adBannerManager.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinSupport.checkParameterNotNull(item, "item");
        
        // This id hides both ad containers and opens a ConfirmDialog whose buttons get
        // ConfirmCallback kinds 0 and 1. Every other id goes to OfflineTranslator.
        if (item.getItemId() == R.id.settings) {
            FrameLayout adContainer = this.adContainerView;
            if (adContainer == null) {
                KotlinSupport.throwUninitializedProperty("adContainerView");
                throw null;
            }
            adContainer.setVisibility(View.GONE);
            
            FrameLayout topAdContainer = this.adTopViewContainer;
            if (topAdContainer == null) {
                KotlinSupport.throwUninitializedProperty("adtopviewcontainer");
                throw null;
            }
            
            topAdContainer.setVisibility(View.GONE);
            String dialogMsg = getResources().getString(2131951781);
            KotlinSupport.checkExpressionNotNull(dialogMsg, "getString(...)");
            ConfirmDialog dialog = new ConfirmDialog(this, dialogMsg);
            dialog.show(new ConfirmCallback(this, 0), new ConfirmCallback(this, 1));
        } else {
            Intent intent = new Intent(this, OfflineTranslator.class);
            intent.setFlags(67108864);
            startActivity(intent);
            // The activity finishes before the interstitial is requested, so any ad appears over
            // OfflineTranslator.
            finish();
            AdManager adManager = this.interstitialAdManager;
            if (adManager == null) {
                KotlinSupport.throwUninitializedProperty("interstitialAdManager");
                throw null;
            }
            adManager.showAdIfDue();
        }
        // Unlike HistoryActivity, this passes the item on to the superclass after handling it and
        // returns its result.
        return super.onOptionsItemSelected(item);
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
    public final void onResume() {
        super.onResume();
        AdBannerManager adBannerManager = this.adBannerManager;
        if (adBannerManager == null) {
            KotlinSupport.throwUninitializedProperty("adBannerManager");
            throw null;
        }
        // The banner resumes after the superclass resume, outside any try, so a missing manager is
        // not caught here.
        adBannerManager.resume();
    }
}
