/*
 * Handles the result of the speech recognizer activity. It checks the result code and the extras,
 * posts the top match as the user's bubble and scrolls to it, then either starts a translation
 * coroutine or warns that there is no network. The bubble is added before the connectivity check,
 * so it appears even when no translation follows.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import welrario.all.language.translator.free.R;
import welrario.all.language.translator.free.VoiceTranslator;

/**
 * The voice screen's speech-recognition result (VoiceTranslator registers it with mode 5, the only
 * mode). The first recognised text becomes the user's bubble; with the network there it is
 * translated into the reply bubble (ChatTranslateJob, as on the chat screen), without it a toast
 * says so. A cancelled or empty result adds nothing.
 */
public final class VoiceResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VoiceTranslator translator;

    public VoiceResultCallback(VoiceTranslator translator, int mode) {
        this.translator = translator;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        // Matches arrive ordered best first, so index 0 is the recognizer's top guess.
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty()) {
            return;
        }
        String text = results.get(0);
        VoiceTranslator translator = this.translator;
        translator.adapter.addMessage(new ChatMessage(text, true));
        // After the add, size minus one is the new bubble's index: with 5 messages the list
        // scrolls to position 4.
        translator.translateList.smoothScrollToPosition(translator.adapter.messages.size() - 1);
        if (translator.startupHelper.isConnected()) {
            // A new main-thread scope per result, so the job updates the bubbles on the UI thread
            // after its network call.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatTranslateJob(translator, text, null));
        } else {
            Toast.makeText(translator, translator.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
