/*
 * Each test builds a fresh ChatTranslator through setup and drives it with clicks, menu items and
 * back presses. It then checks the adapter's messages, the input field, ad container visibility,
 * SharedPreferences or the next started activity. Only the send test needs the local server from
 * ApertiumServer. Its reply arrives asynchronously, so awaitMessages keeps pumping the main looper
 * until the bubble count is reached. The other tests stay on the main looper and use idle to flush
 * posted work.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import app.ui.Defaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online chat screen: send and translate, the empty and offline branches, clear, swap, pickers, back. */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslatorTest {

    @Test
    public void sendAddsTheUserBubbleAndTheTranslatedReply() {
        // Started before the screen is built, so the server URL property is set before any request
        // goes out.
        ApertiumServer.start();
        ChatTranslator activity = start();
        send(activity, "Hello");
        // Two messages, the user's bubble and the reply. awaitMessages fails the test if the reply
        // takes over 30 seconds.
        awaitMessages(activity.adapter, 2);
        assertBubble(activity.adapter.messages.get(0), "Hello", true);
        // With the default pair, English on the left and Spanish on the right as the swap test's
        // starting values show, the server turns Hello into Hola.
        assertBubble(activity.adapter.messages.get(1), "Hola", false);
        // The input is emptied once the text is sent.
        assertEquals("", activity.inputField.getText().toString());
        RecyclerView list = activity.translateList;
        // RecyclerView only creates row views after measure and layout, so the reply is read from
        // the laid-out row at index 1.
        layout(list);
        assertEquals("Hola", ((TextView) list.getChildAt(1).findViewById(R.id.bubble_text)).getText().toString());
    }

    @Test
    public void emptyInputShowsTheNoticeAndSendsNothing() {
        ChatTranslator activity = start();
        // Empty text stops before any message is added, and the notice must actually be shown, not
        // merely present in the view tree.
        send(activity, "");
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.enter_text)));
        assertEquals(0, activity.adapter.messages.size());
    }

    @Test
    public void withoutNetworkTheUserBubbleStaysAndAToastSaysSo() {
        ChatTranslator activity = start();
        // A null active network makes the screen take the offline branch.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(activity, "Hello");
        assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        // One message: the user's bubble stays and no reply is added.
        assertEquals(1, activity.adapter.messages.size());
    }

    @Test
    public void clearAsksThenEmptiesTheChat() {
        ChatTranslator activity = start();
        activity.adapter.addMessage(new ChatMessage("Hello", true));
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        // The ad container is hidden while the confirm dialog is open and comes back after the
        // answer.
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Flushes the work the positive button posts before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.messages.size());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.adTopViewContainer.getVisibility());
    }

    @Test
    public void swapSwapsTheThreeKeyPairs() {
        ChatTranslator activity = start();
        activity.swapButton.performClick();
        SharedPreferences settings = activity.settings;
        // The defaults start as en and English on the left and es and Spanish on the right. After
        // the swap, both the lan and speaklan pairs read es then en.
        assertEquals("es", settings.getString("lan1", null));
        assertEquals("en", settings.getString("lan2", null));
        assertEquals("es", settings.getString("speaklan1", null));
        assertEquals("en", settings.getString("speaklan2", null));
        // str1 holds the display name, and the labels are refreshed from the swapped names.
        assertEquals("Spanish", settings.getString("str1", null));
        assertEquals("Spanish", activity.spinnerSource.getText().toString());
        assertEquals("English", activity.spinnerTarget.getText().toString());
    }

    @Test
    public void labelsOpenThePickersMarkedAsChat() {
        ChatTranslator activity = start();
        activity.spinnerTarget.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectRightLanguage.class.getName(), next.getComponent().getClassName());
        // "3" in Defaults.callerScreen marks the chat screen as the picker's caller.
        assertEquals("3", Defaults.callerScreen);
    }

    @Test
    public void backPressReturnsHome() {
        ChatTranslator activity = start();
        // Goes through the dispatcher, so the activity's registered back callback runs as on a
        // real back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static ChatTranslator start() {
        return Robolectric.buildActivity(ChatTranslator.class).setup().get();
    }

    private static void send(ChatTranslator activity, String text) {
        activity.inputField.setText(text);
        activity.sendButton.performClick();
        // idle runs posted main-thread work but does not wait for network replies; awaitMessages
        // covers those.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the adapter holds n messages (the reply comes from the server). */
    static void awaitMessages(ChatAdapter adapter, int n) {
        // Each round idles the looper to run posted callbacks and then sleeps 50 ms so background
        // threads can deliver. The loop ends at n messages or after 30 seconds.
        long deadline = System.currentTimeMillis() + 30_000;
        while (adapter.messages.size() < n && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Asserts the exact count, so extra messages fail the test as well as missing ones.
        assertEquals(n, adapter.messages.size());
    }

    static void assertBubble(ChatMessage message, String text, boolean isUser) {
        assertNotNull(message);
        // Compares trimmed text, so whitespace around a reply does not fail the match.
        assertEquals(text, message.text.trim());
        assertEquals(isUser, message.isUser);
    }

    static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 1080 by 1920 pixel specs give the list a fixed size, so it lays out its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static boolean showsText(View view, String text) {
        // contentEquals compares CharSequence content, so styled text still matches. A match only
        // counts if isShown confirms the view and all its ancestors are visible and attached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no view in this subtree both holds the text and is shown.
        return false;
    }
}
