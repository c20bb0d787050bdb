/*
 * An activity that translates text offline between two languages and can speak, dictate and pick
 * images for it. initViews inflates the screen, writes a default language pair on first run,
 * routes every button to one ViewActionHandler, loads top and bottom banners, shows a progress
 * dialog and asks TranslatorClient to download the current pair with refreshLanguages. A
 * translation starts with translate(String), which shows the progress indicator and hands the text
 * to a TranslationBlock coroutine on the IO dispatcher. The static translate(OfflineTranslator,
 * String) hides the indicator and submits the text to TranslatorClient, sending success and
 * failure to handler objects. All language codes and names live in the settings preferences under
 * the keys offlinelan1/2, offlinespeaklan1/2 and offlinestr1/2, so settings must be assigned in
 * initViews before any of these methods run.
 */
package welrario.all.language.translator.free;

import core.TranslatorClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import progress.ProgressDialogHelper;

import ui.ClickHandler;
import ui.CallbackHandler;
import ui.ResultHandler;
import ui.TranslationBlock;
import app.ui.FavoritesAdapter;
import app.ui.Defaults;
import app.ui.TaskSuccessListener;

import app.ads.AdManager;

import translation.TranslationOptions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.ui.BackPressedHandler;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.handlers.ViewActionHandler;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import banner.AdBannerManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import download.DownloadConditions;

public final class OfflineTranslator extends AppCompatActivity {
   /**
    * Request code for the fallback startActivityForResult path in startSpeechRecognition; the
    * constructor sets it to 100.
    */
   public final int SPEECH_REQUEST_CODE;
   public ProgressDialogHelper notifier;
   public FrameLayout adContainerView;
   public AdBannerManager adBannerManager;
   public RewardedInterstitialAd loadedAd;
   public AdManager interstitialAdManager;
   public FrameLayout adTopViewContainer;
   public FavoritesAdapter adapter;
   public FloatingActionButton btnAddToFavorites;
   public FloatingActionButton btnCamera;
   public FloatingActionButton btnCopy;
   public FloatingActionButton btnMicrophone;
   public FloatingActionButton btnPaste;
   public FloatingActionButton btnRemove;
   public FloatingActionButton btnSearch;
   public FloatingActionButton btnShare;
   public FloatingActionButton btnToSpeech1;
   public FloatingActionButton btnToSpeech2;
   public AppCompatImageButton btnSwap;
   public AppCompatEditText input;
   public CircularProgressIndicator progressBar1;
   public FirebaseRemoteConfig mFirebaseRemoteConfig;
   public SharedPreferences settings;
   public AppCompatTextView spinner;
   public AppCompatTextView spinner1;
   public AppCompatTextView output;
   public TextToSpeech textToSpeech1;
   public TextToSpeech textToSpeech2;
   public final ActivityResultLauncher resultLauncher;
   public final ActivityResultLauncher speechLauncher;
   public final BackPressedHandler backCallback;
   public static final int UNUSED_FLAG;

   /**
    * Both launchers are registered during construction, before the activity is created, because
    * AndroidX requires registerForActivityResult to run before the lifecycle reaches STARTED. The
    * photo-picker result goes to CallbackHandler with 0 and the speech result to CallbackHandler
    * with 1. backCallback is only built here; initViews attaches it.
    */
   public OfflineTranslator() {
      this.SPEECH_REQUEST_CODE = 100;
      this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CallbackHandler(this, 0));
      this.speechLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHandler(this, 1));
      this.backCallback = new BackPressedHandler(this, 6);
   }

   public final FavoritesAdapter getAdapter() {
      return this.adapter;
   }

   public final AppCompatEditText getTextField() {
      return this.input;
   }

   /**
    * Null until initViews assigns it, so every caller that reads preferences depends on initViews
    * having run.
    */
   public final SharedPreferences getSettings() {
      return this.settings;
   }

   public final AppCompatTextView getTvOutput() {
      return this.output;
   }

   /**
    * Reads the language pair from settings and builds a TranslatorClient for that pair on every
    * call. The returned Task's success is wrapped as TaskSuccessListener(2) around a ResultHandler
    * built with 1, and its failure goes to CallbackHandler with 2.
    */
   public static final void translate(OfflineTranslator translator, String sentence) {
      View progressBar = translator.progressBar1;
      // 8 is View.GONE. The bar is hidden as soon as the request is submitted, and
      // translate(String) shows it again.
      progressBar.setVisibility(8);
      // String.valueOf turns a nullable getString result into a non-null String; after
      // setFirstRunDefaults the two keys hold "en" and "es".
      String language1 = String.valueOf(translator.getSettings().getString("offlinelan1", "1"));
      String language2 = String.valueOf(translator.getSettings().getString("offlinelan2", "1"));
      Task outputTask = TranslatorClient.getClient(new TranslationOptions(language1, language2, null)).translate(sentence);
      ResultHandler resultHandler = new ResultHandler(translator, 1);
      outputTask.addOnSuccessListener(new TaskSuccessListener(2, resultHandler)).addOnFailureListener(new CallbackHandler(translator, 2));
   }

   // Strips square brackets and double quotes from the text.
   public static final String removeBrackets(OfflineTranslator translator, String input) {
      // The character class matches '[', ']' and '"', so the input ["hola"] comes back as hola;
      // the pattern is compiled again on every call.
      Pattern pattern = Pattern.compile("[\\[\\]\"]");
      return pattern.matcher(input).replaceAll("");
   }

   /**
    * Requests a download of the current language pair's models under DownloadConditions(true).
    * initViews shows the notifier dialog just before calling this. Success is wrapped as
    * TaskSuccessListener(3) around a ResultHandler built with 0, and failure goes to
    * CallbackHandler with 3.
    */
   public final void refreshLanguages() {
      String language1 = String.valueOf(this.getSettings().getString("offlinelan1", "1"));
      String language2 = String.valueOf(this.getSettings().getString("offlinelan2", "1"));
      Task outputTask = TranslatorClient.getClient(new TranslationOptions(language1, language2, null)).download(new DownloadConditions(true));
      ResultHandler resultHandler = new ResultHandler(this, 0);
      outputTask.addOnSuccessListener(new TaskSuccessListener(3, resultHandler)).addOnFailureListener(new CallbackHandler(this, 3));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Vector compat is switched on before setContentView so vector drawables in the layout can
      // be inflated.
      super.onCreate(savedInstanceState);
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      this.setContentView(2131558432);

      // Any exception from initViews is printed and swallowed, so a failure part-way leaves only
      // the views assigned before it wired up.
      try {
         this.initViews();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      this.setContentView(2131558432);

      try {
         this.initViews();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void initViews() {
      Defaults.offlineCallerScreen = "1";
      this.adapter = new FavoritesAdapter(this);
      View toolbar = this.findViewById(2131362502);
      this.setSupportActionBar((Toolbar) toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      ActionBar supportActionBar1 = this.getSupportActionBar();
      supportActionBar1.show();
      // Mode 0 is MODE_PRIVATE. settings must be set here, before setFirstRunDefaults, because
      // that method writes through getSettings.
      this.settings = this.getSharedPreferences("MyApp_Offline_Settings", 0);
      this.setFirstRunDefaults();
      // No language name stored yet: force the first-run defaults again
      if (StringsKt.equals(this.getSettings().getString("offlinestr1", "1"), "1", false)) {
         // Example: if the firstRun flag is already false but settings were cleared, offlinestr1
         // reads "1". Setting the flag back to true makes the next setFirstRunDefaults call write
         // the defaults again.
         SharedPreferences firstRunPreferences = this.getSharedPreferences("firstRun", 0);
         SharedPreferences.Editor editor = firstRunPreferences.edit();
         editor.putBoolean("firstRun", true);
         editor.apply();
         this.setFirstRunDefaults();
      }

      this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      String adId = this.getResources().getString(2131951649);
      this.interstitialAdManager = new AdManager(this, adId);
      this.adTopViewContainer = (FrameLayout) this.findViewById(2131361882);
      this.adContainerView = (FrameLayout) this.findViewById(2131361883);
      this.spinner = (AppCompatTextView) this.findViewById(2131362430);
      this.spinner1 = (AppCompatTextView) this.findViewById(2131362431);
      // The language names shown on the two selectors come from offlinestr1 and offlinestr2, which
      // setFirstRunDefaults fills from Defaults.
      this.spinner.setText(this.getSettings().getString("offlinestr1", "1"));
      this.spinner1.setText(this.getSettings().getString("offlinestr2", "1"));
      this.spinner.setOnClickListener(new ClickHandler(this, 0));
      this.spinner1.setOnClickListener(new ClickHandler(this, 1));
      // Passing this as lifecycle owner ties the callback to the activity's lifecycle, so the
      // dispatcher drops it when the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
      this.btnSearch = (FloatingActionButton) this.findViewById(2131361999);
      this.btnMicrophone = (FloatingActionButton) this.findViewById(2131361996);
      this.btnToSpeech1 = (FloatingActionButton) this.findViewById(2131362003);
      this.btnCopy = (FloatingActionButton) this.findViewById(2131361995);
      this.btnShare = (FloatingActionButton) this.findViewById(2131362000);
      this.btnAddToFavorites = (FloatingActionButton) this.findViewById(2131361993);
      this.btnToSpeech2 = (FloatingActionButton) this.findViewById(2131362002);
      this.btnRemove = (FloatingActionButton) this.findViewById(2131361998);
      this.btnSwap = (AppCompatImageButton) this.findViewById(2131362001);
      this.btnPaste = (FloatingActionButton) this.findViewById(2131361997);
      this.input = (AppCompatEditText) this.findViewById(2131362105);
      this.output = (AppCompatTextView) this.findViewById(2131362516);
      this.progressBar1 = (CircularProgressIndicator) this.findViewById(2131362357);
      this.btnCamera = (FloatingActionButton) this.findViewById(2131361994);
      // One handler instance serves all eleven click targets below.
      ViewActionHandler clickHandler = new ViewActionHandler(this);
      this.btnSearch.setOnClickListener(clickHandler);
      this.btnMicrophone.setOnClickListener(clickHandler);
      this.btnToSpeech1.setOnClickListener(clickHandler);
      this.btnCopy.setOnClickListener(clickHandler);
      this.btnShare.setOnClickListener(clickHandler);
      this.btnAddToFavorites.setOnClickListener(clickHandler);
      this.btnToSpeech2.setOnClickListener(clickHandler);
      this.btnRemove.setOnClickListener(clickHandler);
      this.btnSwap.setOnClickListener(clickHandler);
      this.btnPaste.setOnClickListener(clickHandler);
      this.btnCamera.setOnClickListener(clickHandler);
      // API 21 and below: background tints are set on the buttons in code
      if (Build.VERSION.SDK_INT <= 21) {
         ColorStateList whiteTint = ColorStateList.valueOf(Color.parseColor("#ffffff"));
         ColorStateList blueTint = ColorStateList.valueOf(Color.parseColor("#283593"));
         // Four buttons get a white tint and five get a blue one; btnSearch and btnSwap get no
         // tint from this block.
         FloatingActionButton[] buttons = new FloatingActionButton[]{this.btnShare, this.btnCopy, this.btnAddToFavorites, this.btnToSpeech2};
         for (FloatingActionButton button : ArraysKt.asList(buttons)) {
            button.setSupportBackgroundTintList(whiteTint);
         }

         FloatingActionButton[] buttons1 = new FloatingActionButton[]{this.btnPaste, this.btnRemove, this.btnMicrophone, this.btnToSpeech1, this.btnCamera};
         for (FloatingActionButton button : ArraysKt.asList(buttons1)) {
            button.setSupportBackgroundTintList(blueTint);
         }
      }

      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so Defaults.textSize is read as scaled pixels for
      // both input and output.
      this.getTextField().setTextSize(2, Defaults.textSize);
      this.getTvOutput().setTextSize(2, Defaults.textSize);
      // Banners of an earlier initViews are destroyed before new ones are loaded.
      if (this.adBannerManager != null) {
         this.adBannerManager.destroy();
      }
      this.adBannerManager = new AdBannerManager(this, this.adTopViewContainer, this.adContainerView, this.mFirebaseRemoteConfig, 1);
      this.adBannerManager.loadTopBanner("app_topbanner_tag");
      this.adBannerManager.loadBottomBanner("app_bottombanner_tag");
      this.notifier = new ProgressDialogHelper(this, 23);
      String message = this.getString(2131951752);
      // The dialog is shown before refreshLanguages starts the model download.
      this.notifier.show(message);
      this.refreshLanguages();
   }

   // Stores the default language pair on the first run.
   public final void setFirstRunDefaults() {
      SharedPreferences firstRunPreferences = this.getSharedPreferences("firstRun", 0);
      SharedPreferences.Editor firstRunEditor = firstRunPreferences.edit();
      // A missing flag counts as a first run because the default is true. The flag is set to false
      // only after the defaults are written, so on a fresh install the pair becomes en to es for
      // both translation and speech.
      if (firstRunPreferences.getBoolean("firstRun", true)) {
         SharedPreferences.Editor editor = this.getSettings().edit();
         editor.putString("offlinelan1", "en");
         editor.putString("offlinelan2", "es");
         editor.putString("offlinespeaklan1", "en");
         editor.putString("offlinespeaklan2", "es");
         editor.putString("offlinestr1", Defaults.defaultText1);
         editor.putString("offlinestr2", Defaults.defaultText2);
         editor.apply();
         firstRunEditor.putBoolean("firstRun", false);
         firstRunEditor.apply();
      }
   }

   /**
    * Makes the indicator visible (0 is View.VISIBLE) on the calling thread, then launches
    * TranslationBlock in a new CoroutineScope on Dispatchers.IO, so this method returns at once.
    */
   public final void translate(String trim) {
      View progressBar = this.progressBar1;
      progressBar.setVisibility(0);
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationBlock(this, trim, null));
   }

   @Override
   public final void onDestroy() {
      // Each engine is stopped and shut down only if speakInput or speakOutput has created it.
      // This runs before the banners are destroyed and before super.onDestroy.
      if (this.textToSpeech1 != null) {
         this.textToSpeech1.stop();
         this.textToSpeech1.shutdown();
      }

      if (this.textToSpeech2 != null) {
         this.textToSpeech2.stop();
         this.textToSpeech2.shutdown();
      }

      this.adBannerManager.destroy();
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // android.R.id.home is the up arrow that initViews enables on the action bar.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      // Every item, including home after finish(), is then passed to onContextItemSelected, and
      // its result is returned.
      return this.onContextItemSelected(item);
   }

   /**
    * Dictation in the source language. The first attempt goes through speechLauncher, whose result
    * reaches CallbackHandler with 1. If that throws, the same intent is sent with
    * startActivityForResult and SPEECH_REQUEST_CODE. If no activity handles the recognize action,
    * a toast is shown instead.
    */
   public final void startSpeechRecognition() {
      try {
         Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
         intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
         intent.putExtra("android.speech.extra.LANGUAGE", this.getSettings().getString("offlinespeaklan1", "1"));
         intent.putExtra("android.speech.extra.PROMPT", this.getString(2131952005));
         this.speechLauncher.launch(intent);
      } catch (Exception e) {
         // Falls back to startActivityForResult when the launcher fails
         Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
         intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
         intent.putExtra("android.speech.extra.LANGUAGE", this.getSettings().getString("offlinespeaklan1", "1"));
         intent.putExtra("android.speech.extra.PROMPT", this.getString(2131952005));

         try {
            this.startActivityForResult(intent, this.SPEECH_REQUEST_CODE);
         } catch (ActivityNotFoundException notFound) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, this.getString(2131952004), 0).show();
         }
      }
   }

   // Speaks the input in the offlinespeaklan1 language once the engine is ready.
   public final void speakInput() {
      // Each call creates a new engine and stores it in textToSpeech1. The listener runs once
      // initialisation finishes and speaks only when the status is SUCCESS. Example:
      // offlinespeaklan1 "es" becomes new Locale("es"). QUEUE_FLUSH drops anything already queued,
      // and the activity's hashCode is the utterance ID.
      this.textToSpeech1 = new TextToSpeech(this, status -> {
         if (status == TextToSpeech.SUCCESS) {
            int result = this.textToSpeech1.setLanguage(new Locale(String.valueOf(this.getSettings().getString("offlinespeaklan1", "1"))));
            // Only the two failure codes block speech; any other setLanguage result, such as
            // LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE, goes on to speak.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
               this.textToSpeech1.speak(String.valueOf(this.getTextField().getText()), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(this.hashCode()));
            } else {
               Toast.makeText(this, this.getString(2131951816), Toast.LENGTH_SHORT).show();
            }
         }
      });
   }

   // Speaks the output in the offlinespeaklan2 language once the engine is ready.
   public final void speakOutput() {
      // Same flow as speakInput, but it reads the output view's text and uses offlinespeaklan2,
      // the target speech language, with its own engine in textToSpeech2.
      this.textToSpeech2 = new TextToSpeech(this, status -> {
         if (status == TextToSpeech.SUCCESS) {
            int result = this.textToSpeech2.setLanguage(new Locale(String.valueOf(this.getSettings().getString("offlinespeaklan2", "1"))));
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
               this.textToSpeech2.speak(this.getTvOutput().getText().toString(), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(this.hashCode()));
            } else {
               Toast.makeText(this, this.getString(2131951816), Toast.LENGTH_SHORT).show();
            }
         }
      });
   }

   @Override
   public final void onPause() {
      // Both engines are shut down whenever the activity leaves the foreground, so any speech in
      // progress stops. The fields are not cleared, so a later speak call builds a fresh engine,
      // and onStop and onDestroy repeat stop and shutdown on the same objects.
      if (this.textToSpeech1 != null) {
         this.textToSpeech1.stop();
         this.textToSpeech1.shutdown();
      }

      if (this.textToSpeech2 != null) {
         this.textToSpeech2.stop();
         this.textToSpeech2.shutdown();
      }

      this.adBannerManager.pause();
      super.onPause();
   }

   @Override
   public final void onResume() {
      // Banners resume only after super.onResume, which reverses the order used in onPause, where
      // banners pause before super.onPause.
      super.onResume();
      this.adBannerManager.resume();
   }

   @Override
   public final void onStop() {
      if (this.textToSpeech1 != null) {
         this.textToSpeech1.stop();
         this.textToSpeech1.shutdown();
      }

      if (this.textToSpeech2 != null) {
         this.textToSpeech2.stop();
         this.textToSpeech2.shutdown();
      }

      super.onStop();
   }

   static {
      UNUSED_FLAG = 0;
   }
}
