/*
 * One object plays three callback roles: a Kotlin one-argument function for task results, the
 * ActivityResult callback for speech recognition, and a Play services failure listener. Which role
 * it can serve depends on the constructor. The OfflineTranslator constructor leaves
 * voiceTranslator null, and the voice constructor leaves translator null and sets mode 2. Each
 * entry point therefore works only on the screen it was built for. On the voice screen,
 * onActivityResult adds the user's bubble, starts a translation, and hands its success to a
 * TaskSuccessListener that wraps this object.
 */
package ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import app.ui.TaskSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import core.TranslatorClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import translation.TranslationOptions;

import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;
import welrario.all.language.translator.free.R;

import java.util.ArrayList;

/**
 * Results of the offline screens. On OfflineTranslator, mode 0 is the model download success and
 * mode 1 the translation that fills the output. On OfflineVoiceTranslator it takes the speech
 * reply (the recognised text becomes a bubble and is translated), the translation that becomes the
 * reply bubble, and the model download failure.
 */
public final class ResultHandler extends Lambda implements Function1, ActivityResultCallback<ActivityResult>, OnFailureListener {
    /**
     * Modes 0 and 1 only come from the OfflineTranslator constructor. The voice constructor always
     * sets 2, which invoke handles in its default branch.
     */
    public final int mode;
    public final OfflineTranslator translator;
    public final OfflineVoiceTranslator voiceTranslator;

    public ResultHandler(OfflineTranslator translator, int mode) {
        super(1);
        this.mode = mode;
        this.translator = translator;
        this.voiceTranslator = null;
    }

    public ResultHandler(OfflineVoiceTranslator voiceTranslator) {
        super(1);
        this.mode = 2;
        this.translator = null;
        this.voiceTranslator = voiceTranslator;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.translator.notifier.dismiss();
                break;
            case 1:
                // obj must be a String. The text shown is whatever removeBrackets returns for this
                // screen and that text.
                this.translator.getTvOutput().setText(OfflineTranslator.removeBrackets(this.translator, (String) obj));
                break;
            default:
                // The default branch covers mode 2: the value becomes a bubble with isUser false,
                // which is the reply side of the chat.
                addMessage(new ChatMessage((String) obj, false));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(ActivityResult reply) {
        OfflineVoiceTranslator voiceTranslator = this.voiceTranslator;
        Intent data = reply.getData();
        // -1 is Activity.RESULT_OK. Only the first recognition result is used.
        if (reply.getResultCode() != -1 || data == null) {
            return;
        }
        // The extra name is the string value of RecognizerIntent.EXTRA_RESULTS.
        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        if (results == null) {
            return;
        }
        // get(0) needs a non-empty list; an empty list throws IndexOutOfBoundsException.
        String text = results.get(0);
        // The user's bubble is added before translating, so it stays even when the translation
        // fails.
        addMessage(new ChatMessage(text, true));
        // Reads the same pair that ClickHandler's swap exchanges, so after a swap this translates
        // in the other direction.
        String sourceLanguage = String.valueOf(voiceTranslator.settings.getString("offlinelan1", "1"));
        String targetLanguage = String.valueOf(voiceTranslator.settings.getString("offlinelan2", "1"));
        // The third option is null. On failure a non-user bubble carrying the translation_failed
        // string takes the place of the reply.
        TranslatorClient.getClient(new TranslationOptions(sourceLanguage, targetLanguage, null)).translate(text)
                .addOnSuccessListener(new TaskSuccessListener(5, this))
                .addOnFailureListener(e -> addMessage(new ChatMessage(voiceTranslator.getString(R.string.translation_failed), false)));
    }

    @Override
    public void onFailure(Exception e) {
        OfflineVoiceTranslator voiceTranslator = this.voiceTranslator;
        // The exception is only printed and not rethrown. The helper is dismissed and the toast is
        // shown on every failure.
        e.printStackTrace();
        voiceTranslator.translationHelper.dismiss();
        Toast.makeText(voiceTranslator, voiceTranslator.getString(R.string.model_download_failed), Toast.LENGTH_SHORT).show();
    }

    private void addMessage(ChatMessage message) {
        ChatAdapter adapter = this.voiceTranslator.translateAdapter;
        adapter.addMessage(message);
        // Scrolls to size() - 1, the last position, so the newest bubble comes into view.
        this.voiceTranslator.translateList.smoothScrollToPosition(adapter.messages.size() - 1);
    }
}
