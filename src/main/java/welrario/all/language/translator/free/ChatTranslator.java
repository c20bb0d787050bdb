/*
 * Chat-style translation screen. Typed text is added as one bubble to a RecyclerView, and a
 * coroutine job is then launched with the trimmed text. appendMessage adds a reply bubble and
 * scrolls to it. onCreate must run first, because it assigns the settings, views, adapter, network
 * helper and ad managers that the other methods dereference; those uses end in a throw when the
 * field is still null. The two language selectors show names read from the MyApp_Settings
 * preferences, which initDefaultLanguages seeds with defaults. Banner ads follow the activity
 * lifecycle, and showAdIfDue is called after clicks and menu navigation.
 */
package welrario.all.language.translator.free;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import N4.a_2;

import app.ads.AdManager;

import app.translate.ConfirmDialog;

import app.ui.ChatAction;
import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import app.ui.ChatTranslateJob;
import app.ui.ChatViewClickListener;
import app.ui.Defaults;
import app.ui.NetworkUtils;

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
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.ui.BackPressedHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import banner.AdBannerManager;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The activity is its own View.OnClickListener, and onCreate registers it on the send button, so
 * onClick runs for send taps.
 */
public final class ChatTranslator extends AppCompatActivity implements View.OnClickListener {

    /**
     * Source selector; onCreate fills it from the stored str1 name and gives it
     * ChatViewClickListener mode 0.
     */
    public AppCompatTextView spinnerSource;
    /**
     * Target selector; onCreate fills it from the stored str2 name and gives it
     * ChatViewClickListener mode 1.
     */
    public AppCompatTextView spinnerTarget;
    public RecyclerView translateList;
    /**
     * Built in onCreate over a new empty ArrayList, so no earlier bubbles are passed to it when
     * the activity is created again. onClick adds typed messages and appendMessage adds replies.
     */
    public ChatAdapter adapter;
    public EditText inputField;
    public FloatingActionButton sendButton;
    public AppCompatImageButton swapButton;
    /**
     * MyApp_Settings preferences. initDefaultLanguages writes lan1, lan2, speaklan1, speaklan2,
     * str1 and str2, and onCreate reads str1 and str2 into the selectors.
     */
    public SharedPreferences settings;
    public AdBannerManager adBannerManager;
    /**
     * Interstitial helper built in onCreate from the R.string.inst_ad text; onClick and the
     * non-clear menu path call showAdIfDue on it.
     */
    public AdManager interstitialAdManager;
    public NetworkUtils networkUtils;
    public FirebaseRemoteConfig remoteConfig;
    public FrameLayout adContainer;
    public FrameLayout adTopViewContainer;
    public static final int FLAG_NONE = 0x00000000;

    /**
     * Kotlin lazy: the ChatAction mode 2 initializer does not run at construction, only on the
     * first read of the value, and at most once.
     */
    public final Lazy lazyDelegate = LazyKt.lazy(new ChatAction(this, 2));

    /**
     * Back handling in BackPressedHandler mode 1; onCreate adds it to the back-pressed dispatcher,
     * bound to this activity's lifecycle.
     */
    public final BackPressedHandler backCallback = new BackPressedHandler(this, 1);

    @Override
    public void onClick(View v) {
        a_2.f(v, "v");
        // Only the send path depends on this id. Whatever view dispatched the click, the method
        // still reaches the interstitial call at the end.
        if (v.getId() == 2131362408) {
            EditText editText = this.inputField;
            if (editText != null) {
                // The untrimmed text goes into the user's bubble; only the coroutine job receives
                // a trimmed copy.
                String query = editText.getText().toString();
                // Empty input shows a snackbar and adds nothing. Length is tested before trimming,
                // so input such as three spaces passes this check, gets a bubble, and the job
                // receives an empty string.
                if (query.length() > 0) {
                    // The second argument is true for typed input; appendMessage builds replies
                    // with false.
                    ChatMessage appendMessage = new ChatMessage(query, true);
                    ChatAdapter chatAdapter = this.adapter;
                    if (chatAdapter != null) {
                        chatAdapter.addMessage(appendMessage);
                        if (query.length() > 0) {
                            NetworkUtils networkUtils2 = this.networkUtils;
                            if (networkUtils2 != null) {
                                if (networkUtils2.isConnected()) {
                                    // Example: "  hola \n" becomes "hola" here, while the bubble
                                    // above keeps the surrounding spaces and newline.
                                    String query3 = StringsKt.trim(query).toString();
                                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    // With CoroutineStart.DEFAULT on Dispatchers.Main, the job
                                    // body is dispatched rather than run inline. launch returns at
                                    // once, so the input field is cleared below before the job
                                    // runs. The job gets this activity and the trimmed text.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatTranslateJob(this, query3, null));

                                } else {
                                    // Offline: the user's bubble is already in the list, a short
                                    // toast is shown and no job is launched.
                                    String query4 = getString(2131951751);
                                    a_2.e(query4, "getString(...)");
                                    Toast.makeText(this, query4, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                a_2.p("networkUtils");
                                throw null;
                            }
                        } else {
                            String query2 = getString(2131951751);
                            a_2.e(query2, "getString(...)");
                            Toast.makeText(this, query2, Toast.LENGTH_SHORT).show();
                        }
                        // The field is cleared whether or not a job was launched, so an offline
                        // send leaves the bubble but empties the input.
                        TextView textView = this.inputField;
                        if (textView != null) {
                            textView.setText("");
                        } else {
                            a_2.p("typeHere");
                            throw null;
                        }
                    } else {
                        a_2.p("adapter");
                        throw null;
                    }
                } else {
                    String text3 = getString(2131951788);
                    a_2.e(text3, "getString(...)");
                    // Empty input is reported with a snackbar on the view found by that id; the
                    // adapter and the input are left untouched.
                    Snackbar.make(findViewById(16908290), text3, Snackbar.LENGTH_SHORT).show();
                }
            } else {
                a_2.p("typeHere");
                throw null;
            }
        }

        // Runs for every click this listener receives, including the empty-input and offline
        // paths, after the send handling has finished.
        AdManager adManager = this.interstitialAdManager;
        if (adManager != null) {
            adManager.showAdIfDue();
        }else {
            a_2.p("interstitialAdManager");
            throw null;
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.translate_chat);
        // Created before any click can arrive, because onClick reads it to decide whether to
        // launch a translation.
        this.networkUtils = new NetworkUtils(this);
        // Defaults.callerScreen is static, so this overwrites whatever value was stored there
        // before.
        Defaults.callerScreen = "3";
        View findViewById = findViewById(R.id.rs_toolbar);
        a_2.e(findViewById, "findViewById(...)");
        setSupportActionBar((Toolbar) findViewById);
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar was just given a Toolbar, so getSupportActionBar returns the action
        // bar backed by that toolbar.
        a_2.c(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        a_2.c(supportActionBar2);
        supportActionBar2.show();
        // settings must be assigned before initDefaultLanguages, which dereferences it and throws
        // when it is null.
        SharedPreferences sharedPreferences = getSharedPreferences("MyApp_Settings", 0);
        a_2.e(sharedPreferences, "getSharedPreferences(...)");
        this.settings = sharedPreferences;
        // This first call seeds defaults only while the firstRun flag is true or absent.
        initDefaultLanguages();
        SharedPreferences sharedPreferences2 = this.settings;
        if (sharedPreferences2 != null) {
            // "1" is the fallback for a missing str1. The branch runs when no source name is
            // stored, or when Defaults.defaultSourceName is itself "1". Example: firstRun is
            // already false but MyApp_Settings was emptied, so str1 reads "1" and the defaults are
            // written again.
            String string = sharedPreferences2.getString("str1", "1");
            if (StringsKt.equals(string, "1", false)) {
                // apply updates the in-memory preferences at once, so the getBoolean inside the
                // following initDefaultLanguages call already sees true.
                getSharedPreferences("firstRun", 0).edit().putBoolean("firstRun", true).apply();
                initDefaultLanguages();
            }
            // Views are looked up only after setContentView. Each cast assumes the layout's widget
            // type and throws ClassCastException on a mismatch.
            View findViewById2 = findViewById(R.id.spinner);
            a_2.e(findViewById2, "findViewById(...)");
            this.spinnerSource = (AppCompatTextView) findViewById2;
            View findViewById3 = findViewById(R.id.spinner1);
            a_2.e(findViewById3, "findViewById(...)");
            this.spinnerTarget = (AppCompatTextView) findViewById3;
            View findViewById4 = findViewById(R.id.AdTopContainer);
            a_2.e(findViewById4, "findViewById(...)");
            this.adTopViewContainer = (FrameLayout) findViewById4;
            View findViewById5 = findViewById(R.id.fl_adplaceholder);
            a_2.e(findViewById5, "findViewById(...)");
            this.adContainer = (FrameLayout) findViewById5;
            TextView textView = this.spinnerSource;
            if (textView != null) {
                SharedPreferences sharedPreferences3 = this.settings;
                if (sharedPreferences3 != null) {
                    // Each selector shows the stored display name, or the literal "1" when the key
                    // is absent.
                    textView.setText(sharedPreferences3.getString("str1", "1"));
                    TextView textView2 = this.spinnerTarget;
                    if (textView2 != null) {
                        SharedPreferences sharedPreferences4 = this.settings;
                        if (sharedPreferences4 != null) {
                            textView2.setText(sharedPreferences4.getString("str2", "1"));
                            View findViewById6 = findViewById(R.id.btn_swap);
                            a_2.e(findViewById6, "findViewById(...)");
                            this.swapButton = (AppCompatImageButton) findViewById6;
                            // The default LinearLayoutManager lays bubbles out as a vertical list,
                            // top to bottom.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            View findViewById7 = findViewById(R.id.translate_list);
                            a_2.e(findViewById7, "findViewById(...)");
                            this.translateList = (RecyclerView) findViewById7;
                            this.translateList.setLayoutManager(linearLayoutManager);
                            // A fresh list on each onCreate, so messages from an earlier instance
                            // are not restored here.
                            ArrayList arrayList = new ArrayList();
                            ChatAdapter chatAdapter = new ChatAdapter(this, arrayList);
                            this.adapter = chatAdapter;
                            RecyclerView recyclerView = this.translateList;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(chatAdapter);
                                View findViewById8 = findViewById(R.id.type_here);
                                a_2.e(findViewById8, "findViewById(...)");
                                this.inputField = (EditText) findViewById8;
                                View findViewById9 = findViewById(R.id.send);
                                a_2.e(findViewById9, "findViewById(...)");
                                FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById9;
                                this.sendButton = floatingActionButton;
                                // Send taps reach this activity's onClick.
                                floatingActionButton.setOnClickListener(this);
                                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                                a_2.e(firebaseRemoteConfig, "getInstance(...)");
                                this.remoteConfig = firebaseRemoteConfig;
                                String string2 = getResources().getString(R.string.inst_ad);
                                a_2.e(string2, "getString(...)");
                                this.interstitialAdManager = new AdManager(this, string2);
                                FrameLayout frameLayout = this.adTopViewContainer;
                                if (frameLayout != null) {
                                    FrameLayout frameLayout2 = this.adContainer;
                                    if (frameLayout2 != null) {
                                        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
                                        if (remoteConfig2 != null) {
                                            // The banner manager gets both containers and the
                                            // remote config instance. The top and bottom banners
                                            // are requested right after construction, each with
                                            // its own tag string.
                                            this.adBannerManager = new AdBannerManager(this, frameLayout, frameLayout2, remoteConfig2, 1);
                                            this.adBannerManager.loadTopBanner("app_topbanner_tag");
                                            AdBannerManager adBannerManager3 = this.adBannerManager;
                                            if (adBannerManager3 != null) {
                                                adBannerManager3.loadBottomBanner("app_bottombanner_tag");
                                                TextView textView3 = this.spinnerSource;
                                                if (textView3 != null) {
                                                    // ChatViewClickListener modes 0, 1 and 2 serve the
                                                    // source selector, the target selector and the swap
                                                    // button.
                                                    textView3.setOnClickListener(new ChatViewClickListener(this, 0));
                                                    TextView textView4 = this.spinnerTarget;
                                                    if (textView4 != null) {
                                                        textView4.setOnClickListener(new ChatViewClickListener(this, 1));
                                                        AppCompatImageButton appCompatImageButton = this.swapButton;
                                                        if (appCompatImageButton != null) {
                                                            appCompatImageButton.setOnClickListener(new ChatViewClickListener(this, 2));
                                                            // On API 21 and lower, the send button's background
                                                            // tint is set to opaque white.
                                                            if (Build.VERSION.SDK_INT <= 21) {
                                                                String str = "#ffffff";
                                                                ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor(str));
                                                                a_2.e(valueOf, "valueOf(...)");
                                                                FloatingActionButton floatingActionButton2 = this.sendButton;
                                                                if (floatingActionButton2 != null) {
                                                                    floatingActionButton2.setSupportBackgroundTintList(valueOf);
                                                                } else {
                                                                    a_2.p("send");
                                                                    throw null;
                                                                }
                                                            }
                                                            // This is the only normal exit. Each null branch
                                                            // above throws instead, so the back callback is
                                                            // registered only once every view and manager
                                                            // exists.
                                                            getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                                                            return;
                                                        }
                                                        a_2.p("btnSwap");
                                                        throw null;
                                                    }
                                                    a_2.p("spinner1");
                                                    throw null;
                                                }
                                                a_2.p("spinner");
                                                throw null;
                                            }
                                            a_2.p("adBannerManager");
                                            throw null;
                                        }
                                        a_2.p("mFirebaseRemoteConfig");
                                        throw null;
                                    }
                                    a_2.p("adContainerView");
                                    throw null;
                                }
                                a_2.p("adtopviewcontainer");
                                throw null;
                            }
                            a_2.p("translateList");
                            throw null;
                        }
                        a_2.p("settings");
                        throw null;
                    }
                    a_2.p("spinner1");
                    throw null;
                }
                a_2.p("settings");
                throw null;
            }
            a_2.p("spinner");
            throw null;
        }
        a_2.p("settings");
        throw null;
    }

    /**
     * Seeds MyApp_Settings with en and es codes and the default display names, then sets firstRun
     * to false. Later calls do nothing until something sets the flag back to true, as onCreate
     * does.
     */
    public final void initDefaultLanguages() {
        SharedPreferences sharedPreferences = getSharedPreferences("firstRun", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A missing key counts as a first run because the default is true.
        if (sharedPreferences.getBoolean("firstRun", true)) {
            SharedPreferences sharedPreferences2 = this.settings;
            String str = "settings";
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putString("lan1", "en");
                edit2.putString("lan2", "es");
                edit2.putString("speaklan1", "en");
                edit2.putString("speaklan2", "es");
                edit2.putString("str1", Defaults.defaultSourceName);
                edit2.putString("str2", Defaults.defaultTargetName);
                // Both editors use apply, which changes memory immediately and writes to disk in
                // the background. The language defaults are applied before the firstRun flag is
                // cleared.
                edit2.apply();
                edit.putBoolean("firstRun", false).apply();
                return;
            }
            a_2.p(str);
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        a_2.f(menu, "menu");
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_chat_translator, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        a_2.f(item, "item");
        String str = "interstitialAdManager";
        // Only action_clear is handled here. Every other item goes to HomeActivity, including the
        // toolbar up arrow enabled in onCreate.
        if (item.getItemId() == R.id.action_clear) {
            FrameLayout frameLayout = this.adContainer;
            if (frameLayout != null) {
                // Both ad containers are set to GONE before the confirm dialog appears.
                frameLayout.setVisibility(View.GONE);
                FrameLayout frameLayout2 = this.adTopViewContainer;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                    String string = getResources().getString(R.string.cleared_msg);
                    a_2.e(string, "getString(...)");
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, string);
                    // ChatAction modes 0 and 1 are passed to showConfirm as its first and second
                    // callbacks.
                    confirmDialog.showConfirm(new ChatAction(this, 0), new ChatAction(this, 1));
                    return true;
                }
                a_2.p("adtopviewcontainer");
                throw null;
            }
            a_2.p("adContainerView");
            throw null;
        }
        // Starts HomeActivity with the given flags value and finishes this screen, then calls
        // showAdIfDue on the interstitial manager.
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

    @Override
    public final void onResume() {
        super.onResume();

        // The banner resumes after super.onResume. onCreate always runs before onResume, and that
        // is where adBannerManager is set.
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
        // Banners are destroyed before super.onDestroy. When the field is null, the throw also
        // skips super.onDestroy.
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
        // Banners pause before super.onPause, the reverse of onResume, where super runs first.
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
     * Static helper that takes the activity explicitly. It adds a bubble flagged false with the
     * given text and scrolls the list to it.
     */
    public static final void appendMessage(ChatTranslator this$0, String translatedText) {
        String string = this$0.getString(2131951815);
        a_2.e(string, "getString(...)");
        // An empty translation is replaced by the fallback string: "" shows the resource text,
        // while "hola" is shown as is. A null translatedText throws at length().
        ChatMessage currentTypedMessage = new ChatMessage((translatedText.length() != 0)? translatedText:string, false);
        ChatAdapter currentAdapter = this$0.adapter;
        if (currentAdapter != null) {
            currentAdapter.addMessage(currentTypedMessage);
            RecyclerView currentTranslateList = this$0.translateList;
            if (currentTranslateList != null) {
                ChatAdapter chatAdapter = this$0.adapter;
                if (chatAdapter != null) {
                    // The new bubble is the last element at size - 1. Example: after one typed
                    // message and this reply the list holds 2, so scrolling targets index 1.
                    currentTranslateList.smoothScrollToPosition(chatAdapter.messages.size() - 1);
                    return;
                }else {
                    a_2.p("adapter");
                    throw null;
                }
            }else {
                a_2.p("translateList");
                throw null;
            }
        }else {
            a_2.p("adapter");
            throw null;
        }
    }
}
