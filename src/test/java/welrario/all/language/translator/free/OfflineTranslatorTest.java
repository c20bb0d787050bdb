/*
 * Tests the offline translator screen. On open it checks the translation model while a notifier
 * dialog shows; after that, the search button fills the output. A pair the translator lacks turns
 * that check into a failure toast. The microphone and speak buttons are driven through Robolectric
 * shadows: the recognition result is fed back with receiveResult, and the text-to-speech engine's
 * init is fired by hand so speech goes out.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.click;
import static welrario.all.language.translator.free.HomeScreenTestSupport.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.ui.Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The offline translator screen with the apertium-backed translator (en -> es). */
@RunWith(RobolectricTestRunner.class)
public class OfflineTranslatorTest {

    private static OfflineTranslator start() {
        OfflineTranslator activity = Robolectric.buildActivity(OfflineTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void openChecksTheModelThenTranslateFillsTheOutput() throws Exception {
        OfflineTranslator activity = start();
        // The dialog stays up while the model is checked. Once it has closed and no toast was
        // shown, the check passed.
        waitFor(() -> !activity.notifier.dialog.isShowing());
        assertFalse(activity.notifier.dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Opening this screen sets offlineCallerScreen to "1".
        assertEquals("1", Defaults.offlineCallerScreen);

        activity.input.setText("Good morning");
        click(activity, R.id.fab_search);
        waitFor(() -> activity.output.length() > 0);

        assertEquals("Buenos días", activity.output.getText().toString());
        // The progress bar is hidden again once the output is filled.
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
    }

    @Test
    public void aPairApertiumLacksReportsTheModelFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // firstRun false and the en and de values are committed before start, so the screen opens
        // with these stored values.
        context.getSharedPreferences("firstRun", 0).edit().putBoolean("firstRun", false).commit();
        context.getSharedPreferences("MyApp_Offline_Settings", 0).edit()
                .putString("offlinelan1", "en").putString("offlinelan2", "de")
                .putString("offlinestr1", "English").putString("offlinestr2", "German").commit();
        OfflineTranslator activity = start();
        String failed = activity.getString(R.string.model_download_failed);
        // The failure arrives as a toast, and by then the dialog has closed as well.
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.notifier.dialog.isShowing());
    }

    @Test
    public void microphoneFillsTheInputWithTheRecognisedText() {
        OfflineTranslator activity = start();
        activity.input.setText("old text");
        click(activity, R.id.fab_microphone);
        // The click empties the input before recognition starts.
        assertEquals("", activity.input.getText().toString());

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recogniser is asked for the source language, en here.
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Two candidates come back, and the input takes only the first, "good night".
        Intent reply = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good night", "good light")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, reply);
        // Idling lets the result handler run before the input is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("good night", activity.input.getText().toString());
    }

    @Test
    public void speakOutputSpeaksTheOutputInTheTargetLanguage() {
        // Registered before start, so es counts as available when the engine sets its language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        OfflineTranslator activity = start();
        activity.output.setText("Buenos días");
        click(activity, R.id.fab_to_speech_2);
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech2);
        // The test fires onInit with SUCCESS by hand; the language setting and the speech follow
        // from it.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Buenos días", tts.getLastSpokenText());
        assertEquals("es", tts.getCurrentLanguage().getLanguage());
    }
}
