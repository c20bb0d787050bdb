/*
 * Opens the saved-translation screen with an explicit intent carrying strLang1, strLang2,
 * tagLang1, tagLang2 and Fav. The tests then check what it shows and what its buttons do: copy to
 * the clipboard, share through a chooser, save a favorite row, speak each side, and close. The
 * failure case leaves out the tag and Fav extras; the screen finishes during create and shuts its
 * speech engine on destroy. The local click helper idles the main looper after each click, so
 * posted work has run before any assertion.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.ui.FavoritesAdapter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The saved-translation screen a history or favorites row opens. */
@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Test
    public void showsBothTextsAndLanguageNames() {
        // The language names follow the tags: en shows English and es shows Spanish.
        TranslateActivity activity = start();
        assertEquals("good morning", activity.etInput.getText().toString());
        assertEquals("buenos días", activity.tvOutput.getText().toString());
        assertEquals("English", activity.tvLang1.getText().toString());
        assertEquals("Spanish", activity.tvLang2.getText().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        TranslateActivity activity = start();
        click(activity, R.id.fab_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item carries the output text, not the input.
        assertEquals("buenos días", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersTheResult() {
        TranslateActivity activity = start();
        click(activity, R.id.fab_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the actual send intent is wrapped in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("buenos días", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveAddsAFavoriteRow() {
        TranslateActivity activity = start();
        click(activity, R.id.fab_add_to_favorites);
        FavoritesAdapter storage = new FavoritesAdapter(activity);
        storage.open();
        // Only rows with fav '1' are read, so this finds the row the save button added.
        Cursor row = storage.database.rawQuery("select strlang1, strlang2, taglang1, taglang2 from translator where fav = '1'", null);
        assertTrue(row.moveToFirst());
        // The row holds the values from the extras: both texts as given, with tags en and es.
        assertEquals("good morning|buenos días|en|es",
                row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3));
        row.close();
    }

    @Test
    public void speaksEachSideInItsLanguage() {
        // Both locales are registered before start, so each engine can set its language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        TranslateActivity activity = start();
        click(activity, R.id.fab_to_speech_1);
        // tts speaks the input and tts1 the output, and each engine's onInit is fired by hand.
        ShadowTextToSpeech input = shadowOf(activity.tts);
        input.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("good morning", input.getLastSpokenText());

        click(activity, R.id.fab_to_speech_2);
        ShadowTextToSpeech output = shadowOf(activity.tts1);
        output.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("buenos días", output.getLastSpokenText());
        // The output engine uses the target tag es.
        assertEquals("es", output.getCurrentLanguage().getLanguage());
    }

    @Test
    public void unsupportedLanguageSpeaksNothing() {
        // No locale is registered here, so es is unsupported and nothing is spoken, even after a
        // successful init.
        TranslateActivity activity = start();
        click(activity, R.id.fab_to_speech_2);
        ShadowTextToSpeech output = shadowOf(activity.tts1);
        output.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(output.getLastSpokenText());
    }

    @Test
    public void headerButtonClosesTheScreen() {
        TranslateActivity activity = start();
        click(activity, R.id.header_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSetupClosesTheScreen() {
        // This intent has no tagLang1, tagLang2 or Fav extras.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("welrario.all.language.translator.free", TranslateActivity.class.getName())
                .putExtra("strLang1", "good morning").putExtra("strLang2", "buenos días");
        // Only create runs, and the activity has finished itself by the time it returns.
        ActivityController<TranslateActivity> controller = Robolectric.buildActivity(TranslateActivity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        // Destroying the controller shuts down tts, which create had already built.
        controller.destroy();
        assertTrue(shadowOf(controller.get().tts).isShutdown());
    }

    private static TranslateActivity start() {
        // setClassName with the package string makes the intent explicit without needing a
        // Context.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("welrario.all.language.translator.free", TranslateActivity.class.getName())
                .putExtra("strLang1", "good morning").putExtra("strLang2", "buenos días")
                .putExtra("tagLang1", "en").putExtra("tagLang2", "es").putExtra("Fav", "0");
        return Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
    }

    private static void click(TranslateActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
