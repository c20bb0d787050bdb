/*
 * Checks the history screen, which lists every row of the translator table whatever its favorite
 * flag. Before each test, two rows are written through FavoritesAdapter. Each test starts
 * HistoryActivity, lays out its RecyclerView by hand, then acts on a row, the clear menu item or a
 * confirm dialog. It then checks the list, the empty text, the ad containers and the row count.
 * The static layout, rowText and answer helpers are shared with the other screen tests.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FavoritesAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** History: every row of the translator table, opening, deleting one row and clearing all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private FavoritesAdapter storage;

    @Before
    public void insertRows() {
        storage = new FavoritesAdapter(RuntimeEnvironment.getApplication());
        storage.open();
        // One non-favorite and one favorite row, so seeing both listed shows this screen does not
        // filter on fav.
        storage.insertHistory("good morning", "buenos días", "en", "es");
        storage.insertTranslation("thank you", "gracias", "en", "es");
    }

    @Test
    public void listsEveryRowSourceOverResult() {
        HistoryActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.history_list);
        assertEquals(2, list.getChildCount());
        assertEquals("good morning\n\nbuenos días", rowText(list, 0));
        assertEquals("thank you\n\ngracias", rowText(list, 1));
        assertEquals(View.GONE, activity.tvHistory.getVisibility());
    }

    @Test
    public void showsEmptyTextWithoutRows() {
        // Deleting with a null where clause empties the whole table before the activity starts.
        storage.database.delete("translator", null, null);
        HistoryActivity activity = start();
        assertEquals(View.VISIBLE, activity.tvHistory.getVisibility());
        assertEquals(activity.getString(R.string.no_history), activity.tvHistory.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.history_list)).getChildCount());
    }

    @Test
    public void tapOpensTranslateActivityWithTheRow() {
        HistoryActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.history_list)).getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("thank you", next.getStringExtra("strLang1"));
        assertEquals("gracias", next.getStringExtra("strLang2"));
        assertEquals("en", next.getStringExtra("tagLang1"));
        assertEquals("es", next.getStringExtra("tagLang2"));
        // The second row was written as a favorite and arrives with Fav set to "1".
        assertEquals("1", next.getStringExtra("Fav"));
    }

    @Test
    public void deleteIconAsksThenDeletesThatRow() {
        HistoryActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.history_list);
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Both ad containers hide while the confirm dialog is showing and must return after the
        // answer.
        assertEquals(View.GONE, activity.adContainerView.getVisibility());
        assertEquals(View.GONE, activity.adtopviewcontainer.getVisibility());

        answer(activity, R.string.delete_item_confirm, DialogInterface.BUTTON_POSITIVE);
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("thank you\n\ngracias", rowText(list, 0));
        // 2 rows minus the deleted first one leaves 1 in the table, matching the single child left
        // in the list.
        assertEquals(1, rows());
        assertEquals(View.VISIBLE, activity.adContainerView.getVisibility());
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
    }

    @Test
    public void clearItemAsksThenDeletesAllRows() {
        HistoryActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        answer(activity, R.string.delete_all_confirm, DialogInterface.BUTTON_POSITIVE);
        // The clear action removes every row, favorite or not, and the empty text then shows.
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, activity.tvHistory.getVisibility());
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
    }

    @Test
    public void answeringNoDeletesNothingAndBringsTheAdsBack() {
        HistoryActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        // Opening the dialog hides the bottom ad, so a negative answer must restore it even though
        // no row changes.
        assertEquals(View.GONE, activity.adContainerView.getVisibility());
        answer(activity, R.string.delete_all_confirm, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows());
        assertEquals(View.VISIBLE, activity.adContainerView.getVisibility());
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
    }

    @Test
    public void stalePositionDeletesNothing() {
        HistoryActivity activity = start();
        // Positions 5 and -1 both lie outside 0..1 for two rows; neither may delete, so the count
        // stays 2.
        new app.ui.FavoriteDeleteAction(activity, 5).invoke();
        new app.ui.FavoriteDeleteAction(activity, -1).invoke();
        assertEquals(2, rows());
    }

    private HistoryActivity start() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        layout(activity.findViewById(R.id.history_list));
        return activity;
    }

    private int rows() {
        // queryNumEntries returns a long; it is narrowed so it compares with int literals.
        return (int) android.database.DatabaseUtils.queryNumEntries(storage.database, "translator");
    }

    static void layout(RecyclerView list) {
        // Runs posted main-looper work first, so the adapter's data is in place before the layout
        // pass.
        shadowOf(Looper.getMainLooper()).idle();
        // RecyclerView adds child views only during measure and layout, so without this pass
        // getChildCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static String rowText(RecyclerView list, int index) {
        // Reads the tv_text view of a laid-out child; the expected strings show the source and the
        // result separated by a blank line.
        return ((android.widget.TextView) list.getChildAt(index).findViewById(R.id.tv_text)).getText().toString();
    }

    /** Checks the open dialog asks the given question, then presses the given answer. */
    static void answer(Activity activity, int question, int button) {
        // Takes the most recent dialog Robolectric recorded, so it must be called right after the
        // action that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(question),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicks the real button so the dialog's own listener runs, then idles so the work it
        // posts is done before the caller checks results.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
