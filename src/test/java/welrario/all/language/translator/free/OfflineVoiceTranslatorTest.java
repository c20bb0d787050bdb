/*
 * Checks the offline voice screen in one pass. It waits until the translationHelper dialog closes,
 * then presses send to start speech recognition. One recognised sentence is fed back through the
 * activity shadow, and the test polls until the adapter holds both the heard bubble and the
 * translated reply. The send click comes only after the dialog is gone, and the messages are read
 * only after waitFor sees both.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.click;
import static welrario.all.language.translator.free.HomeScreenTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;

import app.ui.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline voice screen: a recognised sentence becomes a bubble and its apertium translation. */
@RunWith(RobolectricTestRunner.class)
public class OfflineVoiceTranslatorTest {

    @Test
    public void recognisedTextBecomesABubbleAndIsTranslated() throws Exception {
        OfflineVoiceTranslator activity = Robolectric.buildActivity(OfflineVoiceTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the helper's dialog to close before any input is given.
        waitFor(() -> !activity.translationHelper.dialog.isShowing());
        assertFalse(activity.translationHelper.dialog.isShowing());
        click(activity, R.id.send);

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // On this screen send starts a recognition request rather than sending typed text.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        Intent reply = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("Good morning")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, reply);
        // The translation does not arrive during receiveResult, so the test polls for the second
        // message.
        waitFor(() -> activity.translateAdapter.messages.size() == 2);

        ChatMessage heard = activity.translateAdapter.messages.get(0);
        ChatMessage translated = activity.translateAdapter.messages.get(1);
        assertEquals("Good morning", heard.text);
        assertTrue(heard.isUser);
        assertEquals("Buenos días", translated.text);
        assertFalse(translated.isUser);
    }
}
