/*
 * Shows one translation pair passed in through the launching intent: the source text, the
 * translated text and two language tags, whose language part becomes a display name on each of two
 * labels. setupViews binds the toolbar, six floating buttons sharing one ViewActionHandler, the
 * text views, two TextToSpeech engines and top and bottom ad banners. It runs from onCreate and
 * again from onConfigurationChanged, and a thrown exception there finishes the activity.
 * speakInput and speakOutput replace the engines on demand, and onPause, onStop and onDestroy stop
 * and shut both down, with the banner manager paused, resumed or destroyed alongside. onPause,
 * onStop and onResume end in throw null when a field they need is unset, while onDestroy skips its
 * remaining steps instead.
 */
package welrario.all.language.translator.free;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import N4.a_2;

import app.ui.FavoritesAdapter;
import app.ui.TtsInitListener;
import app.ui.Defaults;

import app.ads.AdManager;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.ui.BackPressedHandler;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.handlers.ViewActionHandler;

import banner.AdBannerManager;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Every field is public, and ViewActionHandler, TtsInitListener and FavoritesAdapter are each
 * constructed with this activity.
 */
public class TranslateActivity extends AppCompatActivity {
   public FloatingActionButton btnShare;
   public FloatingActionButton btnCopy;
   public FloatingActionButton headerCopy;
   public FloatingActionButton btnAddToFavorites;
   public FloatingActionButton btnToSpeech2;
   public FloatingActionButton btnToSpeech1;
   public AppCompatImageButton btnSwap;
   public AppCompatTextView etInput;
   public AppCompatTextView tvOutput;
   public AppCompatTextView tvLang1;
   public AppCompatTextView tvLang2;
   public FavoritesAdapter adp;
   public AdManager interstitialAdManager;
   public FirebaseRemoteConfig mFirebaseRemoteConfig;
   public FrameLayout adtopviewcontainer;
   public FrameLayout adContainerView;
   /**
    * Built once with this activity and the value 14; setupViews registers it with the back-pressed
    * dispatcher, tied to this activity's lifecycle.
    */
   public final BackPressedHandler backPressedCallback = new BackPressedHandler(this, 14);
   public AdBannerManager adBannerManager;
   /**
    * initialText and outputText come from the extras strLang1 and strLang2 and fill etInput and
    * tvOutput; getStringExtra gives null when an extra is absent.
    */
   public String initialText;
   public String outputText;
   /**
    * Filled from the extras tagLang1 and tagLang2; only the part before the first hyphen is used
    * for the labels, so a tag like en-US names the language en.
    */
   public String languageTag1;
   public String languageTag2;
   /**
    * speakInput assigns tts and speakOutput assigns tts1; setupViews also replaces both, and the
    * pause, stop and destroy callbacks shut them down.
    */
   public TextToSpeech tts;
   public TextToSpeech tts1;
   public static final int NO_FLAGS = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Vector drawables from resources are enabled before the layout is inflated, and
      // onConfigurationChanged repeats this before inflating again.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      setContentView(R.layout.activity_translate);

      // A failure anywhere in setupViews is printed and the screen is closed, so it does not stay
      // up half-built; onDestroy then releases only what was bound before the failure.
      try {
         setupViews();

      } catch (final Exception ev) {
         ev.printStackTrace();
         this.finish();
      }

   }

   /**
    * Assigns tts a fresh engine on each call; its TtsInitListener gets this activity, the tapped
    * view and 1, the value that sets it apart from speakOutput's 0.
    */
   public final void speakInput(final View btnToSpeech) {
      tts = new TextToSpeech(this, new TtsInitListener(this, btnToSpeech, 1));
   }

   /**
    * Counterpart of speakInput for tts1, passing 0 to TtsInitListener instead of 1.
    */
   public final void speakOutput(final View btnToSpeech1) {
      tts1 = new TextToSpeech(this, new TtsInitListener(this, btnToSpeech1, 0));
   }

   /**
    * Returns the bound input view. When the field is unset, a_2.p receives the field name and, if
    * it returns, throw null raises a NullPointerException, so callers never receive null.
    */
   public final AppCompatTextView getEtInput() {
      AppCompatTextView etInput = this.etInput;
      if (etInput == null) {
         a_2.p("etInput");
         throw null;
      }
      return etInput;
   }

   /**
    * Same guard as getEtInput, for the output view.
    */
   public final AppCompatTextView getTvOutput() {
      AppCompatTextView tvOutput = this.tvOutput;
      if (tvOutput == null) {
         a_2.p("tvOutput");
         throw null;
      }
      return tvOutput;
   }

   /**
    * Must run after setContentView, because every findViewById searches the current layout. The
    * order is toolbar and remote config, intent extras, buttons and their listener, engines, text
    * views, language labels, ads, tints, then the back callback; a null along the way ends in
    * throw null, which both callers catch.
    */
   public final void setupViews() {
      View findViewById = this.findViewById(R.id.my_toolbar);
      a_2.e(findViewById, "findViewById(...)");
      // The toolbar becomes the support action bar, so the getSupportActionBar calls below return
      // it and the up arrow is enabled on it.
      this.setSupportActionBar((Toolbar) findViewById);
      // The remote-config instance is kept in a field so the banner manager can be given it later
      // in this method.
      Object instance = FirebaseRemoteConfig.getInstance();
      a_2.e(instance, "getInstance(...)");
      this.mFirebaseRemoteConfig = (FirebaseRemoteConfig) instance;
      ActionBar supportActionBar = this.getSupportActionBar();
      a_2.c(supportActionBar);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      ActionBar supportActionBar1 = this.getSupportActionBar();
      a_2.c(supportActionBar1);
      supportActionBar1.show();
      this.adp = new FavoritesAdapter(this);
      // All four extras are read before any view is filled, so the later steps can use them
      // directly.
      this.initialText = this.getIntent().getStringExtra("strLang1");
      this.outputText = this.getIntent().getStringExtra("strLang2");
      this.languageTag1 = this.getIntent().getStringExtra("tagLang1");
      this.languageTag2 = this.getIntent().getStringExtra("tagLang2");
      View view = this.findViewById(R.id.tv_lang_from);
      a_2.e(view, "findViewById(...)");
      this.tvLang1 = (AppCompatTextView) view;
      view = this.findViewById(R.id.tv_lang_to);
      a_2.e(view, "findViewById(...)");
      this.tvLang2 = (AppCompatTextView) view;
      this.getIntent().getStringExtra("Fav");
      view = this.findViewById(R.id.fab_to_speech_1);
      a_2.e(view, "findViewById(...)");
      this.btnToSpeech1 = (FloatingActionButton) view;
      view = this.findViewById(R.id.fab_copy);
      a_2.e(view, "findViewById(...)");
      this.btnCopy = (FloatingActionButton) view;
      view = this.findViewById(R.id.header_back);
      a_2.e(view, "findViewById(...)");
      this.headerCopy = (FloatingActionButton) view;
      view = this.findViewById(R.id.fab_share);
      a_2.e(view, "findViewById(...)");
      this.btnShare = (FloatingActionButton) view;
      view = this.findViewById(R.id.fab_add_to_favorites);
      a_2.e(view, "findViewById(...)");
      this.btnAddToFavorites = (FloatingActionButton) view;
      view = this.findViewById(R.id.fab_to_speech_2);
      a_2.e(view, "findViewById(...)");
      this.btnToSpeech2 = (FloatingActionButton) view;
      view = this.findViewById(R.id.btn_swap);
      a_2.e(view, "findViewById(...)");
      this.btnSwap = (AppCompatImageButton) view;
      // One handler instance serves all six floating buttons. Each listener is attached only after
      // the previous button was found, and the first one missing ends setup with throw null.
      ViewActionHandler clickHandler = new ViewActionHandler(this);
      view = this.btnToSpeech1;
      if (view != null) {
         view.setOnClickListener(clickHandler);
         view = this.btnCopy;
         if (view != null) {
            view.setOnClickListener(clickHandler);
            view = this.headerCopy;
            if (view != null) {
               view.setOnClickListener(clickHandler);
               view = this.btnShare;
               if (view != null) {
                  view.setOnClickListener(clickHandler);
                  view = this.btnAddToFavorites;
                  if (view != null) {
                     view.setOnClickListener(clickHandler);
                     view = this.btnToSpeech2;
                     if (view != null) {
                        view.setOnClickListener(clickHandler);
                        // Both engines start with no init listener.
                        // speakInput and speakOutput
                        // replace them with engines that report to TtsInitListener. Engines from an
                        // earlier setup are shut down first.
                        if (this.tts != null) {
                           this.tts.shutdown();
                        }
                        if (this.tts1 != null) {
                           this.tts1.shutdown();
                        }
                        this.tts = new TextToSpeech(this, (TextToSpeech.OnInitListener) null);
                        this.tts1 = new TextToSpeech(this, (TextToSpeech.OnInitListener) null);
                        view = this.btnSwap;
                        if (view != null) {
                           // The swap button is found and switched off here, and it is given no
                           // listener.
                           view.setEnabled(false);
                           view = this.findViewById(R.id.etInput);
                           a_2.e(view, "findViewById(...)");
                           this.etInput = (AppCompatTextView) view;
                           // Both text views take their size from the shared Defaults.textSize and
                           // their text from the extras read earlier; a null text leaves the view
                           // empty.
                           this.getEtInput().setTextSize(2, Defaults.textSize);
                           this.getEtInput().setText((CharSequence) this.initialText);
                           view = this.findViewById(R.id.tvOutput);
                           a_2.e(view, "findViewById(...)");
                           this.tvOutput = (AppCompatTextView) view;
                           this.getTvOutput().setTextSize(2, Defaults.textSize);
                           this.getTvOutput().setText((CharSequence) this.outputText);
                           TextView label = this.tvLang1;
                           if (label == null) {
                              a_2.p("tvLang1");
                              throw null;
                           }

                           // Example: languageTag1 en-US gives en, which becomes English when the
                           // device locale is English. A tag without a hyphen, such as fr, comes
                           // back whole as the third argument and gives French.
                           String text = StringsKt.substringBefore(this.languageTag1, "-", this.languageTag1);
                           a_2.e(text, "substringBefore(...)");
                           Locale locale1;
                           // Locale.forLanguageTag is used from API 21 on; older releases build
                           // the Locale from the language text directly.
                           if (Build.VERSION.SDK_INT >= 21) {
                              locale1 = Locale.forLanguageTag(text);
                           } else {
                              locale1 = new Locale(text);
                           }

                           text = locale1.getDisplayLanguage();
                           a_2.e(text, "getDisplayLanguage(...)");
                           label.setText(text);
                           label = this.tvLang2;
                           if (label == null) {
                              a_2.p("tvLang2");
                              throw null;
                           }

                           // Same derivation as for tvLang1, applied to languageTag2.
                           text = StringsKt.substringBefore(this.languageTag2, "-", this.languageTag2);
                           a_2.e(text, "substringBefore(...)");
                           Locale locale;
                           if (Build.VERSION.SDK_INT >= 21) {
                              locale = Locale.forLanguageTag(text);
                           } else {
                              locale = new Locale(text);
                           }

                           text = locale.getDisplayLanguage();
                           a_2.e(text, "getDisplayLanguage(...)");
                           label.setText(text);
                           view = this.findViewById(R.id.adtopviewcontainer);
                           a_2.e(view, "findViewById(...)");
                           this.adtopviewcontainer = (FrameLayout) view;
                           view = this.findViewById(R.id.adViewContainer);
                           a_2.e(view, "findViewById(...)");
                           this.adContainerView = (FrameLayout) view;
                           // The banner ad unit string from resources is handed to AdManager,
                           // which is stored in interstitialAdManager.
                           text = this.getResources().getString(R.string.app_bannerad);
                           a_2.e(text, "getString(...)");
                           this.interstitialAdManager = new AdManager(this, text);
                           FrameLayout adtopviewcontainer = this.adtopviewcontainer;
                           if (adtopviewcontainer != null) {
                              FrameLayout adContainerView = this.adContainerView;
                              if (adContainerView != null) {
                                 FirebaseRemoteConfig mFirebaseRemoteConfig = this.mFirebaseRemoteConfig;
                                 if (mFirebaseRemoteConfig != null) {
                                    // The same remote-config instance fetched at the start of
                                    // setupViews is passed in here. Banners of an earlier setup
                                    // are destroyed first.
                                    if (this.adBannerManager != null) {
                                       this.adBannerManager.destroy();
                                    }
                                    // The banner manager receives both containers, the
                                    // remote-config instance and the value 1. The top banner is
                                    // requested before the bottom one, and each request has its
                                    // own tag string.
                                    this.adBannerManager = new AdBannerManager(this, adtopviewcontainer, adContainerView, mFirebaseRemoteConfig, 1);
                                    this.adBannerManager.loadTopBanner("app_topbanner_tag");
                                    AdBannerManager adBannerManager = this.adBannerManager;
                                    if (adBannerManager == null) {
                                       a_2.p("adBannerManager");
                                       throw null;
                                    }

                                    adBannerManager.loadBottomBanner("app_bottombanner_tag");
                                    // older platforms need the button tints set in code
                                    if (Build.VERSION.SDK_INT <= 21) {
                                       ColorStateList white = ColorStateList.valueOf(Color.parseColor("#ffffff"));
                                       a_2.e(white, "valueOf(...)");
                                       ColorStateList blue = ColorStateList.valueOf(Color.parseColor("#283593"));
                                       a_2.e(blue, "valueOf(...)");
                                       List<FloatingActionButton> lightButtons = (List<FloatingActionButton>) a_2.l(new FloatingActionButton[]{this.btnShare, this.btnCopy, this.btnAddToFavorites, this.btnToSpeech2, this.headerCopy});
                                       for (FloatingActionButton button : lightButtons) {
                                          button.setSupportBackgroundTintList(white);
                                       }

                                       List<FloatingActionButton> darkButtons = (List<FloatingActionButton>) a_2.k(this.btnToSpeech1);
                                       for (FloatingActionButton button : darkButtons) {
                                          button.setSupportBackgroundTintList(blue);
                                       }
                                    }

                                    // Registered last, so the back callback is added only once
                                    // every earlier step has succeeded; this activity is its
                                    // lifecycle owner.
                                    this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                                    return;
                                 } else {
                                    a_2.p("mFirebaseRemoteConfig");
                                    throw null;
                                 }
                              } else {
                                 a_2.p("adContainerView");
                                 throw null;
                              }
                           } else {
                              a_2.p("adtopviewcontainer");
                              throw null;
                           }
                        } else {
                           a_2.p("btnSwap");
                           throw null;
                        }
                     } else {
                        a_2.p("btnToSpeech2");
                        throw null;
                     }
                  } else {
                     a_2.p("btnAddToFavorites");
                     throw null;
                  }
               } else {
                  a_2.p("btnShare");
                  throw null;
               }
            } else {
               a_2.p("headerCopy");
               throw null;
            }
         } else {
            a_2.p("btnCopy");
            throw null;
         }
      } else {
         a_2.p("btnToSpeech1");
         throw null;
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      a_2.f(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      // The vector flag is set before re-inflating, as in onCreate.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      // This re-inflates the layout and runs the whole setup again, so every view field, both
      // engines, the AdManager and the banner manager are reassigned for the new configuration.
      // A failure closes the screen rather than leaving it partly rebuilt.
      this.setContentView(R.layout.activity_translate);

      try {
         setupViews();

      } catch (final Exception ee) {
         ee.printStackTrace();
         this.finish();
      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      a_2.f(item, "item");
      // Selecting the item with this fixed id finishes the activity. super.onOptionsItemSelected
      // still runs, and its result is returned for every item.
      if (item.getItemId() == 16908332) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onDestroy() {
      // The order is stop any speech, shut down tts, then tts1, then release the banners through
      // e(), and call super.onDestroy last. After a failed setup only what was bound is
      // released.
      TextToSpeech speech = this.tts;
      // Each engine is stopped only when isSpeaking reports speech, and then shut down. If tts is
      // null, only super.onDestroy runs.
      if (speech != null) {
         if (speech.isSpeaking()) {
            TextToSpeech current = this.tts;
            if (current != null) {
               current.stop();
            }

         }

         speech = this.tts;
         if (speech != null) {
            speech.shutdown();
            speech = this.tts1;
            if (speech != null) {
               if (speech.isSpeaking()) {
                  TextToSpeech current1 = this.tts1;
                  if (current1 != null) {
                     current1.stop();
                  }

               }

               speech = this.tts1;
               if (speech != null) {
                  speech.shutdown();
                  // The banner manager is destroyed only when both engines were present, since
                  // each null branch goes straight to super.onDestroy.
                  AdBannerManager bannerManager = this.adBannerManager;
                  if (bannerManager != null) {
                     bannerManager.destroy();
                     super.onDestroy();
                     return;
                  } else {
                     super.onDestroy();
                  }
               } else {
                  super.onDestroy();
               }
            } else {
               super.onDestroy();
            }
         } else {
            super.onDestroy();
         }
      } else {
         super.onDestroy();
      }
   }

   @Override
   public final void onPause() {
      TextToSpeech speech = this.tts;
      // This stops and shuts down both engines on every pause. Afterwards tts and tts1 still hold
      // the shut-down engines; speakInput and speakOutput are what assign fresh ones.
      if (speech != null) {
         if (speech.isSpeaking()) {
            TextToSpeech current = this.tts;
            if (current != null) {
               current.stop();
            }

         }

         speech = this.tts;
         if (speech != null) {
            speech.shutdown();
            speech = this.tts1;
            if (speech != null) {
               if (speech.isSpeaking()) {
                  TextToSpeech current1 = this.tts1;
                  if (current1 != null) {
                     current1.stop();
                  }

               }

               speech = this.tts1;
               if (speech != null) {
                  speech.shutdown();
                  // The banners are paused after both engines are shut down and before
                  // super.onPause. A missing engine or banner manager ends in throw null, so
                  // super.onPause is then not reached.
                  AdBannerManager bannerManager = this.adBannerManager;
                  if (bannerManager != null) {
                     bannerManager.pause();
                     super.onPause();
                     return;
                  } else {
                     a_2.p("adBannerManager");
                     throw null;
                  }
               } else {
                  a_2.p("tts1");
                  throw null;
               }
            } else {
               a_2.p("tts1");
               throw null;
            }
         } else {
            a_2.p("tts");
            throw null;
         }
      } else {
         a_2.p("tts");
         throw null;
      }
   }

   @Override
   public final void onResume() {
      // super.onResume runs first here, while onPause calls its super last.
      super.onResume();
      AdBannerManager bannerManager = this.adBannerManager;
      // adBannerManager is assigned only near the end of setupViews. If setupViews failed earlier,
      // onCreate finished the screen, so it is not resumed.
      if (bannerManager != null) {
         bannerManager.resume();
      } else {
         a_2.p("adBannerManager");
         throw null;
      }
   }

   @Override
   public final void onStop() {
      // Stops and shuts down the same two engines that onPause handled, unless speakInput or
      // speakOutput assigned new ones in between. The banners are not touched here, and a missing
      // engine ends in throw null before super.onStop.
      TextToSpeech speech = this.tts;
      if (speech != null) {
         if (speech.isSpeaking()) {
            TextToSpeech current = this.tts;
            if (current != null) {
               current.stop();
            }

         }

         speech = this.tts;
         if (speech != null) {
            speech.shutdown();
            speech = this.tts1;
            if (speech != null) {
               if (speech.isSpeaking()) {
                  TextToSpeech current1 = this.tts1;
                  if (current1 != null) {
                     current1.stop();
                  }

               }

               speech = this.tts1;
               if (speech != null) {
                  speech.shutdown();
                  super.onStop();
                  return;
               } else {
                  a_2.p("tts1");
                  throw null;
               }
            } else {
               a_2.p("tts1");
               throw null;
            }
         } else {
            a_2.p("tts");
            throw null;
         }
      } else {
         a_2.p("tts");
         throw null;
      }
   }
}
