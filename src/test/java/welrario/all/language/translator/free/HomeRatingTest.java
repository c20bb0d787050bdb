/*
 * Presets the rating preferences so HomeActivity's second rating prompt is due when it starts. It
 * then checks that the dialog's title, negative button and message use Home's own strings, and
 * that answering no is recorded back in the same preferences.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static welrario.all.language.translator.free.HistoryActivityTest.answer;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home's second rating prompt: with the launch and day counts met, the rating dialog shows Home's texts. */
@RunWith(RobolectricTestRunner.class)
public class HomeRatingTest {

    @Test
    public void dueRatingShowsTheDialogWithHomesTextsAndNoRecordsIt() {
        SharedPreferences rating = RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", 0);
        // Five launches and a stored time four days back; commit writes them at once, so the
        // activity reads them when it starts.
        rating.edit().putInt("launch_times", 5)
                .putLong("timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).commit();
        HomeActivity activity = startHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_review_title_in_app_review),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.dialog_review_no_in_app_review),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // answer checks the body text, then presses the negative button.
        answer(activity, R.string.dialog_review_body_in_app_review, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Declining sets dialog_show_later and resets launch_times from 5 to 0, so the count
        // starts over.
        assertTrue(rating.getBoolean("dialog_show_later", false));
        assertEquals(0, rating.getInt("launch_times", -1));
    }
}
