/*
 * Checks each floating button on HomeActivity: it starts the screen through startHome, presses a
 * button with click, then reads the texts, preferences, database, started intents, snackbars,
 * toasts or text-to-speech shadows. The paste translation and the image text arrive later, so
 * those tests poll with waitFor instead of asserting at once. ApertiumServer.start() runs before
 * the one test that expects a translated output.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.click;
import static welrario.all.language.translator.free.HomeScreenTestSupport.notice;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;
import static welrario.all.language.translator.free.HomeScreenTestSupport.waitFor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import app.ui.FavoritesAdapter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The home screen's buttons, each doing what its name says. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    @Test
    public void firstRunShowsEnglishToSpanish() {
        HomeActivity activity = startHome();
        SharedPreferences settings = activity.getSettings();
        // With no saved languages, the two spinners start at English and Spanish.
        assertEquals("English", activity.spinner.getText().toString());
        assertEquals("Spanish", activity.spinner1.getText().toString());
        // The four codes are joined with | so one assertion checks every key: lan1 and speaklan1
        // are en, lan2 and speaklan2 are es.
        assertEquals("en|es|en|es", settings.getString("lan1", "") + "|" + settings.getString("lan2", "")
                + "|" + settings.getString("speaklan1", "") + "|" + settings.getString("speaklan2", ""));
    }

    @Test
    public void swapSwapsTheThreeKeyPairsAndEmptiesTheTexts() {
        HomeActivity activity = startHome();
        activity.getInput().setText("Good morning");
        activity.getOutput().setText("Buenos días");
        click(activity, R.id.fab_swap);
        SharedPreferences settings = activity.getSettings();
        // Swap exchanges the names str1/str2, the codes lan1/lan2 and speaklan1/speaklan2, so
        // English to Spanish becomes Spanish, English, es, en, es, en.
        assertEquals("Spanish|English|es|en|es|en", settings.getString("str1", "") + "|" + settings.getString("str2", "")
                + "|" + settings.getString("lan1", "") + "|" + settings.getString("lan2", "")
                + "|" + settings.getString("speaklan1", "") + "|" + settings.getString("speaklan2", ""));
        assertEquals("Spanish", activity.spinner.getText().toString());
        assertEquals("English", activity.spinner1.getText().toString());
        // Both texts are joined so one assertion shows both are empty.
        assertEquals("", activity.getInput().getText().toString() + activity.getOutput().getText());
    }

    @Test
    public void clearEmptiesBothTexts() {
        HomeActivity activity = startHome();
        activity.getInput().setText("Good morning");
        activity.getOutput().setText("Buenos días");
        click(activity, R.id.fab_remove);
        assertEquals("", activity.getInput().getText().toString() + activity.getOutput().getText());
    }

    @Test
    public void copyWithEmptyOutputWarnsAndCopiesNothing() {
        HomeActivity activity = startHome();
        click(activity, R.id.fab_copy);
        // The output is empty at start, so copying shows the warning snackbar, which notice waits
        // for.
        assertEquals(activity.getString(R.string.input_copy_warning), notice(activity));
        // A null primary clip shows nothing was copied.
        assertNull(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
    }

    @Test
    public void pastePutsTheClipInTheInputAndTranslatesIt() throws Exception {
        ApertiumServer.start();
        HomeActivity activity = startHome();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("x", "  Hello  "));
        click(activity, R.id.fab_paste);
        assertEquals("Hello", activity.getInput().getText().toString());
        // The translation arrives later, so this idles until the output is filled or 60 s pass.
        waitFor(() -> activity.getOutput().length() > 0);
        assertEquals("Hola", activity.getOutput().getText().toString());
    }

    @Test
    public void shareOpensAChooserWithTheOutput() {
        HomeActivity activity = startHome();
        activity.getOutput().setText("Hola");
        click(activity, R.id.fab_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the output travels in it as
        // EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hola", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveAddsAFavoriteRowAndSaysSaved() {
        HomeActivity activity = startHome();
        activity.getInput().setText("Hello");
        activity.getOutput().setText("Hola");
        click(activity, R.id.fab_add_to_favorites);
        assertEquals(activity.getString(R.string.saved_message), notice(activity));
        // A second adapter over the same database reads the row the activity wrote.
        FavoritesAdapter storage = new FavoritesAdapter(activity);
        storage.open();
        // Only fav = '1' rows are read, so a match proves the row went in as a favorite with both
        // texts and the en and es codes.
        Cursor row = storage.database.rawQuery("select strlang1, strlang2, taglang1, taglang2 from translator where fav = '1'", null);
        assertTrue(row.moveToFirst());
        assertEquals("Hello|Hola|en|es", row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3));
        row.close();
    }

    @Test
    public void speakInputSpeaksTheInputInTheFirstLanguage() {
        // Registering en as available lets the first engine accept the first language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        HomeActivity activity = startHome();
        activity.getInput().setText("Good morning");
        click(activity, R.id.fab_to_speech_1);
        ShadowTextToSpeech speech = shadowOf(activity.tts);
        // The test fires onInit with SUCCESS itself; speaking happens in that callback.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Good morning", speech.getLastSpokenText());
        assertEquals(new Locale("en"), speech.getCurrentLanguage());
    }

    @Test
    public void speakOutputInAnUnsupportedLanguageToasts() {
        // No availability is registered for Spanish here, so the second engine must speak nothing
        // and show the language_not_supported toast.
        HomeActivity activity = startHome();
        activity.getOutput().setText("Hola");
        click(activity, R.id.fab_to_speech_2);
        ShadowTextToSpeech speech = shadowOf(activity.tts1);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(speech.getLastSpokenText());
        assertEquals(activity.getString(R.string.language_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void microphoneClearsTheInputAndTheFirstResultFillsIt() {
        HomeActivity activity = startHome();
        activity.getInput().setText("old text");
        click(activity, R.id.fab_microphone);
        // Pressing the microphone empties the input before the recognition request is answered.
        assertEquals("", activity.getInput().getText().toString());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The request asks for the first language, en.
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        ArrayList<String> results = new ArrayList<>();
        // Two results are returned, and only the first one, good evening, must fill the input.
        results.add("good evening");
        results.add("good heaven");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals("good evening", activity.getInput().getText().toString());
    }

    @Test
    public void cameraPicksAnImageAndItsTextFillsTheInput() throws Exception {
        HomeActivity activity = startHome();
        click(activity, R.id.fab_camera);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.getAction());

        // A 420 by 140 white image with HELLO drawn in 72-point bold black gives one clear line of
        // text to read.
        BufferedImage image = new BufferedImage(420, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 420, 140);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString("HELLO", 40, 100);
        g.dispose();
        // The image goes to a temporary PNG and is returned as a file Uri, in the shape of a
        // picker result.
        File file = File.createTempFile("home-camera", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The input is filled after receiveResult returns, hence the wait.
        waitFor(() -> activity.getInput().length() > 0);
        assertEquals("HELLO", activity.getInput().getText().toString());
    }
}
