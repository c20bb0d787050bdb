/*
 * A callback for a TextToSpeech engine's startup that pairs each engine with a language tag: tts1
 * uses languageTag2, and tts uses languageTag1. Work happens only when status is 0
 * (TextToSpeech.SUCCESS), and other statuses are ignored. After setLanguage, a missing or
 * unsupported language shows a Snackbar on the given view; otherwise speech starts.
 */
package app.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import welrario.all.language.translator.free.TranslateActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the speech language once a TextToSpeech engine is ready and speaks,
 * or shows a message when the language is not supported.
 * Mode 0 uses {@code tts1}; other modes use {@code tts}.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final TranslateActivity activity;
    /**
     * Anchor for the Snackbar; it may be null only when the language is usable, because
     * checkNotNull throws on the unsupported path.
     */
    public final View view;

    public TtsInitListener(TranslateActivity activity, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        int i = mode;
        View view = this.view;
        TranslateActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i2 = TranslateActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (status == 0) {
                    TextToSpeech tTS = activity.tts1;
                    if (tTS == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts1");
                        throw null;
                    }
                    // setLanguage returns -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED) on
                    // failure; any other result counts as usable here.
                    int language = tTS.setLanguage(new Locale(String.valueOf(activity.languageTag2)));
                    // SpeakAction in mode 2 does the speaking for this engine; it is created
                    // before the check but invoked only when the language is usable.
                    SpeakAction speak = new SpeakAction(activity, 2);
                    if (language == -2 || language == -1) {
                        Intrinsics.checkNotNull(view);
                        Snackbar.make(view, activity.getResources().getString(2131951816), Snackbar.LENGTH_SHORT).show();
                    } else {
                        speak.invoke();
                    }
                }
                return;
            }
            default: {
                int i3 = TranslateActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (status == 0) {
                    TextToSpeech tTS2 = activity.tts;
                    if (tTS2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    int language2 = tTS2.setLanguage(new Locale(String.valueOf(activity.languageTag1)));
                    if (language2 == -2 || language2 == -1) {
                        Intrinsics.checkNotNull(view);
                        Snackbar.make(view, activity.getResources().getString(2131951816), Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Speaks the current input text.
                        String string = activity.getEtInput().getText().toString();
                        // The utterance id is the activity's hash code as a string, so it is the
                        // same for every call from this screen.
                        String str = "" + activity.hashCode();
                        // Below API 21 the older speak overload is used, where 0 is QUEUE_FLUSH
                        // and no parameters are passed.
                        if (Build.VERSION.SDK_INT < 21) {
                            TextToSpeech tTS3 = activity.tts;
                            if (tTS3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tts");
                                throw null;
                            }
                            tTS3.speak(string, 0, null);
                        } else {
                            TextToSpeech tTS4 = activity.tts;
                            if (tTS4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tts");
                                throw null;
                            }
                            // QUEUE_FLUSH drops anything still queued on this engine, so a new
                            // request replaces the current speech.
                            tTS4.speak(string, TextToSpeech.QUEUE_FLUSH, null, str);
                        }
                    }
                }
                return;
            }
        }
    }
}
