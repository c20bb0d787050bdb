/*
 * Tests the online voice screen. The @Before method first writes the preferences Home leaves
 * behind: en to es, English and Spanish as names, and firstRun false. Recognition is driven
 * through the activity shadow: send starts a speech request, and receiveResult feeds back a result
 * list or a cancellation. The bubble checks reuse ChatTranslatorTest's awaitMessages and
 * assertBubble. Other tests cover swapping the three key pairs, the clear dialog behind the
 * settings menu item, and the back press to Home.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;

import androidx.appcompat.app.AlertDialog;

import app.ui.ChatMessage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The online voice screen: a recognised sentence is added and translated; swap, clear and back. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorTest {

    /** The settings Home's first run leaves behind (the app reaches this screen from Home). */
    @Before
    public void homeDefaults() {
        // commit writes synchronously, so these values are stored before any test builds the
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyApp_Settings", 0).edit()
                .putString("lan1", "en").putString("lan2", "es")
                .putString("speaklan1", "en").putString("speaklan2", "es")
                .putString("str1", "English").putString("str2", "Spanish").commit();
        // Also committed before the screen is built, in the separate firstRun preference file.
        RuntimeEnvironment.getApplication().getSharedPreferences("firstRun", 0).edit().putBoolean("firstRun", false).commit();
    }

    @Test
    public void recognisedTextIsAddedAndTranslated() {
        // Started before the screen is built; the "Hola" reply checked below depends on it.
        ApertiumServer.start();
        VoiceTranslator activity = start();
        activity.sendButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The recogniser language comes from the source-side settings, which are both en here.
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // There are two candidates, and only the first, "Hello", becomes the user bubble.
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Hello", "Hollow")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Waits for two messages: the heard text and its translation.
        ChatTranslatorTest.awaitMessages(activity.adapter, 2);
        ChatTranslatorTest.assertBubble(activity.adapter.messages.get(0), "Hello", true);
        ChatTranslatorTest.assertBubble(activity.adapter.messages.get(1), "Hola", false);
    }

    @Test
    public void cancelledRecognitionAddsNothing() {
        VoiceTranslator activity = start();
        activity.sendButton.performClick();
        // A cancelled result with null data adds no bubble.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, activity.adapter.messages.size());
    }

    @Test
    public void swapSwapsTheThreeKeyPairs() {
        VoiceTranslator activity = start();
        // Swap exchanges lan, speaklan and str between sides 1 and 2. lan1 en becomes es and str2
        // Spanish becomes English, so the spinner then shows the new source name, Spanish.
        activity.btnSwap.performClick();
        SharedPreferences settings = activity.settings;
        assertEquals("es", settings.getString("lan1", null));
        assertEquals("es", settings.getString("speaklan1", null));
        assertEquals("English", settings.getString("str2", null));
        assertEquals("Spanish", activity.spinner.getText().toString());
    }

    @Test
    public void clearAsksThenEmptiesTheChat() {
        VoiceTranslator activity = start();
        activity.adapter.addMessage(new ChatMessage("Hello", true));
        // The clear action sits behind the menu item with id settings, and it asks for
        // confirmation in an AlertDialog first.
        shadowOf(activity).clickMenuItem(R.id.settings);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button empties the adapter, and idling runs any posted work before the
        // check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.messages.size());
        // Once the chat is empty, the top ad container is visible again.
        assertEquals(android.view.View.VISIBLE, activity.adTopViewContainer.getVisibility());
    }

    @Test
    public void backPressReturnsHome() {
        VoiceTranslator activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back starts Home and finishes this screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static VoiceTranslator start() {
        return Robolectric.buildActivity(VoiceTranslator.class).setup().get();
    }
}
