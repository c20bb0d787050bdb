/*
 * Runs when a TextToSpeech engine finishes initializing and speaks one of HomeActivity's text
 * fields. Mode 0 uses the tts engine, the language stored under speaklan1 and the input text. Any
 * other mode uses tts1, speaklan2 and the output text. The listener reads the engine back from the
 * activity, so the matching field must be assigned before this callback fires.
 */
package app.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import welrario.all.language.translator.free.HomeActivity;

import checks.NullChecks;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final HomeActivity activity;

    public SpeechInitListener(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onInit(int status) {
        switch (this.mode) {
            case 0:
                int unused = HomeActivity.defaultValue;
                HomeActivity homeActivity = this.activity;
                NullChecks.checkParameter(homeActivity, "this$0");
                // Status 0 is TextToSpeech.SUCCESS. Any other status ends the callback silently,
                // with no speech and no message.
                if (status == 0) {
                    TextToSpeech textToSpeech = homeActivity.tts;
                    if (textToSpeech == null) {
                        NullChecks.throwUninitialized("tts");
                        throw null;
                    }
                    // The stored setting is used as the locale string. With no stored value, the
                    // default "1" is passed to Locale instead.
                    String string = String.valueOf(homeActivity.getSettings().getString("speaklan1", "1"));
                    int languageResult = textToSpeech.setLanguage(new Locale(string));
                    // -1 and -2 are the engine's missing-data and not-supported results, and both
                    // produce a toast instead of speech. Any other value goes on to speak.
                    if (languageResult != -2 && languageResult != -1) {
                        String string2 = String.valueOf(homeActivity.getInput().getText());
                        StringBuilder sb = new StringBuilder();
                        // The utterance id is the activity's hash code as decimal text; for
                        // example, a hash of 12345 gives "12345". Both modes build the id this
                        // way.
                        sb.append(homeActivity.hashCode());
                        String string3 = sb.toString();
                        // API 21 and later use the four-argument speak with that id. Older devices use
                        // the three-argument speak with queue mode 0, QUEUE_FLUSH, which drops
                        // anything still queued.
                        if (Build.VERSION.SDK_INT >= 21) {
                            TextToSpeech textToSpeech2 = homeActivity.tts;
                            if (textToSpeech2 == null) {
                                NullChecks.throwUninitialized("tts");
                                throw null;
                            }
                            textToSpeech2.speak(string2, TextToSpeech.QUEUE_FLUSH, null, string3);
                            break;
                        } else {
                            TextToSpeech textToSpeech3 = homeActivity.tts;
                            if (textToSpeech3 == null) {
                                NullChecks.throwUninitialized("tts");
                                throw null;
                            }
                            textToSpeech3.speak(string2, 0, null);
                            break;
                        }
                    } else {
                        Toast.makeText(homeActivity, homeActivity.getResources().getString(2131951816), 0).show();
                        break;
                    }
                }
                break;
            default:
                int unused2 = HomeActivity.defaultValue;
                HomeActivity homeActivity2 = this.activity;
                NullChecks.checkParameter(homeActivity2, "this$0");
                if (status == 0) {
                    // Modes other than 0 run the same flow on the second engine, tts1.
                    TextToSpeech textToSpeech4 = homeActivity2.tts1;
                    if (textToSpeech4 == null) {
                        NullChecks.throwUninitialized("tts1");
                        throw null;
                    }
                    // speaklan2 selects the locale for the output side, with the same "1"
                    // fallback.
                    String string4 = String.valueOf(homeActivity2.getSettings().getString("speaklan2", "1"));
                    int languageResult = textToSpeech4.setLanguage(new Locale(string4));
                    if (languageResult != -2 && languageResult != -1) {
                        // The output text is converted with toString, while the input side goes
                        // through String.valueOf.
                        String string5 = homeActivity2.getOutput().getText().toString();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(homeActivity2.hashCode());
                        String string6 = sb2.toString();
                        // Same API 21 split as in mode 0.
                        if (Build.VERSION.SDK_INT >= 21) {
                            TextToSpeech textToSpeech5 = homeActivity2.tts1;
                            if (textToSpeech5 == null) {
                                NullChecks.throwUninitialized("tts1");
                                throw null;
                            }
                            textToSpeech5.speak(string5, TextToSpeech.QUEUE_FLUSH, null, string6);
                            break;
                        } else {
                            TextToSpeech textToSpeech6 = homeActivity2.tts1;
                            if (textToSpeech6 == null) {
                                NullChecks.throwUninitialized("tts1");
                                throw null;
                            }
                            textToSpeech6.speak(string5, 0, null);
                            break;
                        }
                    } else {
                        // Missing data or an unsupported language again ends in the same toast.
                        Toast.makeText(homeActivity2, homeActivity2.getResources().getString(2131951816), 0).show();
                        break;
                    }
                }
                break;
        }
    }
}
