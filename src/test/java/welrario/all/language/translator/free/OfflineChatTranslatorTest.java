/*
 * Covers sending on the offline chat screen. A typed sentence produces a user bubble followed by a
 * translated reply bubble. A target language the translator lacks produces the failure text as the
 * reply. Empty input yields only a notice. start() polls until the activity's popup dialog has
 * closed, so every test begins typing after the screen's opening dialog is gone.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.click;
import static welrario.all.language.translator.free.HomeScreenTestSupport.forgetEarlierSnackbars;
import static welrario.all.language.translator.free.HomeScreenTestSupport.notice;
import static welrario.all.language.translator.free.HomeScreenTestSupport.waitFor;

import android.os.Looper;

import app.ui.ChatMessage;
import app.ui.Defaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline chat screen with the apertium-backed translator (en -> es). */
@RunWith(RobolectricTestRunner.class)
public class OfflineChatTranslatorTest {

    private static OfflineChatTranslator start() throws InterruptedException {
        // Called before the activity is built, so notice() below is not answered by a snackbar
        // from an earlier test.
        forgetEarlierSnackbars();
        OfflineChatTranslator activity = Robolectric.buildActivity(OfflineChatTranslator.class).setup().get();
        // Idling the main looper runs the posted setup work, so the popup's state is current
        // before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !activity.popup.dialog.isShowing());
        return activity;
    }

    @Test
    public void sendAddsTheUserBubbleAndTheOfflineTranslation() throws Exception {
        OfflineChatTranslator activity = start();
        // Opening this screen sets offlineCallerScreen to "3", the value the offline pickers use
        // to return here.
        assertEquals("3", Defaults.offlineCallerScreen);
        activity.typeHere.setText("Good morning");
        click(activity, R.id.send);
        // The input is cleared during the click, before the translation arrives.
        assertEquals("", activity.typeHere.getText().toString());
        // Polls for two messages: the user's bubble is added first and the reply second.
        waitFor(() -> activity.adapter.messages.size() == 2);

        ChatMessage sent = activity.adapter.messages.get(0);
        ChatMessage reply = activity.adapter.messages.get(1);
        assertEquals("Good morning", sent.text);
        assertTrue(sent.isUser);
        assertEquals("Buenos días", reply.text);
        assertFalse(reply.isUser);
    }

    @Test
    public void aFailedTranslationAddsTheFailureBubble() throws Exception {
        OfflineChatTranslator activity = start();
        // Switching offlinelan2 to de after setup makes the next send use a pair that fails.
        // commit writes synchronously, so the click sees the new value.
        activity.settings.edit().putString("offlinelan2", "de").commit();
        activity.typeHere.setText("Good morning");
        click(activity, R.id.send);
        waitFor(() -> activity.adapter.messages.size() == 2);

        // The failure shows up as the reply bubble's text, not as a notice.
        assertEquals(activity.getString(R.string.translation_failed), activity.adapter.messages.get(1).text);
    }

    @Test
    public void emptyInputShowsTheNoticeAndSendsNothing() throws Exception {
        OfflineChatTranslator activity = start();
        activity.typeHere.setText("");
        click(activity, R.id.send);

        assertEquals(activity.getString(R.string.enter_text), notice(activity));
        // No bubble was added, so the empty check runs before the user message would be added.
        assertTrue(activity.adapter.messages.isEmpty());
    }
}
