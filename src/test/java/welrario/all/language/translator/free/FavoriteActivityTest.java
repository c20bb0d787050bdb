/*
 * Checks the favorites screen against a real table filled through FavoritesAdapter. Setup writes
 * one plain history row and two favorite rows, then each test starts FavoriteActivity, lays out
 * its list and checks the rows, dialogs and database. Layout, row reading and dialog answering
 * come from HistoryActivityTest's static helpers, so a change there changes these tests too.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HistoryActivityTest.answer;
import static welrario.all.language.translator.free.HistoryActivityTest.layout;
import static welrario.all.language.translator.free.HistoryActivityTest.rowText;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FavoriteDeleteAction;
import app.ui.FavoritesAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favorites: the rows with fav = '1', opening, deleting one row and clearing. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    /**
     * Opened in setup and kept so tests can query its database field directly after the activity
     * has acted.
     */
    private FavoritesAdapter storage;

    @Before
    public void insertRows() {
        storage = new FavoritesAdapter(RuntimeEnvironment.getApplication());
        storage.open();
        // The one row that must not be listed here; the table totals below count it, so there are
        // 3 rows in all and 2 of them are favorites.
        storage.insertHistory("good morning", "buenos días", "en", "es");
        storage.insertTranslation("thank you", "gracias", "en", "es");
        storage.insertTranslation("cat", "gato", "en", "es");
    }

    @Test
    public void listsOnlyFavoriteRows() {
        FavoriteActivity activity = start();
        // Two children appear only because start() ran a layout pass, and their order follows
        // insert order.
        assertEquals(2, activity.favoritesList.getChildCount());
        assertEquals("thank you\n\ngracias", rowText(activity.favoritesList, 0));
        assertEquals("cat\n\ngato", rowText(activity.favoritesList, 1));
        assertEquals(View.GONE, activity.tvHistory.getVisibility());
    }

    @Test
    public void showsEmptyTextWithoutFavorites() {
        // Removing only the favorites before start() leaves the history row, so the empty text
        // shows the screen filters on fav rather than finding an empty table.
        storage.database.delete("translator", "fav = ?", new String[] {"1"});
        FavoriteActivity activity = start();
        assertEquals(View.VISIBLE, activity.tvHistory.getVisibility());
        assertEquals(activity.getString(R.string.no_favorites), activity.tvHistory.getText().toString());
    }

    @Test
    public void tapOpensTranslateActivityWithTheRow() {
        FavoriteActivity activity = start();
        // Child 1 is the second favorite, so the extras must carry cat and gato, not the first
        // row's texts.
        activity.favoritesList.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cat", next.getStringExtra("strLang1"));
        assertEquals("gato", next.getStringExtra("strLang2"));
        assertEquals("es", next.getStringExtra("tagLang2"));
    }

    @Test
    public void deleteIconAsksThenDeletesThatRow() {
        FavoriteActivity activity = start();
        activity.favoritesList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The ad container hides while the confirm dialog is up and must come back once it is
        // answered.
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        answer(activity, R.string.delete_item_confirm, DialogInterface.BUTTON_POSITIVE);
        // Laid out again so the child count reflects the deletion.
        layout(activity.favoritesList);
        assertEquals(1, activity.favoritesList.getChildCount());
        assertEquals("cat\n\ngato", rowText(activity.favoritesList, 0));
        // 3 rows minus the deleted favorite leaves 2: the history row and cat.
        assertEquals(2, DatabaseUtils.queryNumEntries(storage.database, "translator"));
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
    }

    @Test
    public void clearItemAsksThenDeletesOnlyFavoriteRows() {
        FavoriteActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        answer(activity, R.string.cleared_msg, DialogInterface.BUTTON_POSITIVE);
        // Clearing removes only fav = '1' rows: 0 favorites remain, but the 1 history row stays.
        assertEquals(0, DatabaseUtils.queryNumEntries(storage.database, "translator", "fav = ?", new String[] {"1"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(storage.database, "translator"));
        assertEquals(View.VISIBLE, activity.tvHistory.getVisibility());
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
    }

    @Test
    public void stalePositionDeletesNothing() {
        FavoriteActivity activity = start();
        // Position 2 is past the last index (1) of the two favorites, so nothing may be deleted
        // and the ads stay shown.
        new FavoriteDeleteAction(2, activity).invoke();
        assertEquals(3, DatabaseUtils.queryNumEntries(storage.database, "translator"));
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
    }

    private FavoriteActivity start() {
        // setup() takes the activity through create, start and resume before the list is laid out.
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        layout(activity.favoritesList);
        return activity;
    }
}
