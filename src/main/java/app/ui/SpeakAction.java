/*
 * Reads the output view's text at the moment of invoke and hands it to tts1. QUEUE_FLUSH cuts off
 * anything still being spoken.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welrario.all.language.translator.free.TranslateActivity;

/** TranslateActivity's speak action: mode 2 (the one used) speaks the output text through tts1. */
public final class SpeakAction extends Lambda implements Function0 {
    public final TranslateActivity activity;
    public final int mode;

    public SpeakAction(TranslateActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        activity.tts1.speak(activity.getTvOutput().getText().toString(), TextToSpeech.QUEUE_FLUSH, null,
                "" + activity.hashCode());
        return Unit.INSTANCE;
    }
}
