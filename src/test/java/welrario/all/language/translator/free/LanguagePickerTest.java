/*
 * Exercises the four language pickers: the online SelectLanguage and SelectRightLanguage, and the
 * offline SelectOfflineLanguage and SelectOfflineRightLanguage. Each test builds a picker, may
 * type into the toolbar search view, taps a row, then checks the preference keys written and the
 * intent that leads back. The static markers Defaults.callerScreen and
 * Defaults.offlineCallerScreen are set before the picker is built, because they decide which
 * screen the pick returns to. The helpers search, rowText, tap and assertReturnedTo share the work
 * of forcing a RecyclerView layout and reading the next started activity.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Defaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language pickers: the list from Defaults, search, and a tap that stores the pick and goes back. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {

    @Test
    public void pickerListsTheLanguagesFromDefaults() {
        SelectLanguage picker = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        // The online list has one row per entry in Defaults.languageNames, in that order, so row 0
        // shows the first name.
        assertEquals(Defaults.languageNames.length, picker.adapter.getItemCount());
        assertEquals(Defaults.languageNames[0], rowText(picker.listView, 0));
        SelectOfflineLanguage offline = Robolectric.buildActivity(SelectOfflineLanguage.class).setup().get();
        // The offline picker is checked against a fixed count of 59 rows, not a length read from
        // Defaults.
        assertEquals(59, offline.adapter.getItemCount());
        assertEquals(Defaults.offlineLanguageNames[0], rowText(offline.listView, 0));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptyQueryRestoresIt() {
        SelectRightLanguage picker = Robolectric.buildActivity(SelectRightLanguage.class).setup().get();
        // The query is upper case, yet every row must start with "Spanish (", so the filter
        // ignores case. Against the full count of 545, the result must be a strict subset with
        // more than one row.
        search(picker.toolbar, "SPANISH (");
        assertTrue(picker.adapter.getItemCount() > 1 && picker.adapter.getItemCount() < 545);
        for (int i = 0; i < picker.adapter.getItemCount(); i++) {
            assertTrue(rowText(picker.listView, i).startsWith("Spanish ("));
        }
        // An empty query brings back all 545 rows.
        search(picker.toolbar, "");
        assertEquals(545, picker.adapter.getItemCount());
    }

    @Test
    public void aTapStoresTheThreeKeysAndHomeShowsTheNewName() {
        HomeActivity home = HomeScreenTestSupport.startHome();
        // Clicking Home's spinner starts the picker. The captured intent is passed on, so the
        // picker gets exactly what Home sent.
        HomeScreenTestSupport.click(home, R.id.spinner);
        Intent open = shadowOf(home).getNextStartedActivity();
        SelectLanguage picker = Robolectric.buildActivity(SelectLanguage.class, open).setup().get();
        search(picker.toolbar, "French (Canada)");
        // After filtering on "French (Canada)", row 0 is that entry, as the stored values below
        // confirm.
        tap(picker.listView, 0);
        SharedPreferences settings = picker.getSharedPreferences("MyApp_Settings", 0);
        // lan1, str1 and speaklan1 are the three source-side keys. For this pick the language code
        // and the speech code are both fr.
        assertEquals("fr|French (Canada)|fr", settings.getString("lan1", "") + "|"
                + settings.getString("str1", "") + "|" + settings.getString("speaklan1", ""));
        Intent back = assertReturnedTo(picker, HomeActivity.class);
        // A new Home built from the return intent reads the stored name into its spinner text
        // during setup.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        assertEquals("French (Canada)", again.spinner.getText().toString());
    }

    @Test
    public void theRightPickerStoresTheTargetAndReturnsToChat() {
        // Set before the picker is built; the value "3" is what leads back to ChatTranslator
        // below.
        Defaults.callerScreen = "3";
        SelectRightLanguage picker = Robolectric.buildActivity(SelectRightLanguage.class).setup().get();
        search(picker.toolbar, "German (Austria)");
        tap(picker.listView, 0);
        SharedPreferences settings = picker.getSharedPreferences("MyApp_Settings", 0);
        // The right picker writes the target-side keys lan2, str2 and speaklan2 instead of the
        // lan1 set.
        assertEquals("de|German (Austria)|de", settings.getString("lan2", "") + "|"
                + settings.getString("str2", "") + "|" + settings.getString("speaklan2", ""));
        assertReturnedTo(picker, ChatTranslator.class);
    }

    @Test
    public void anOfflinePickComesBackToTheOfflineScreenThatOpenedThePicker() {
        // "2" sends the right offline picker back to OfflineVoiceTranslator. The "3" set below
        // sends the left one to OfflineChatTranslator.
        Defaults.offlineCallerScreen = "2";
        SelectOfflineRightLanguage right = Robolectric.buildActivity(SelectOfflineRightLanguage.class).setup().get();
        search(right.toolbar, "German");
        tap(right.listView, 0);
        assertReturnedTo(right, OfflineVoiceTranslator.class);
        Defaults.offlineCallerScreen = "3";
        SelectOfflineLanguage left = Robolectric.buildActivity(SelectOfflineLanguage.class).setup().get();
        search(left.toolbar, "French");
        tap(left.listView, 0);
        assertReturnedTo(left, OfflineChatTranslator.class);

        // Offline picks go to a separate preference file with offline-prefixed keys, and both
        // picks made in this test are checked together.
        SharedPreferences offline = left.getSharedPreferences("MyApp_Offline_Settings", 0);
        assertEquals("fr|French|fr|de|German|de", offline.getString("offlinelan1", "") + "|"
                + offline.getString("offlinestr1", "") + "|" + offline.getString("offlinespeaklan1", "") + "|"
                + offline.getString("offlinelan2", "") + "|" + offline.getString("offlinestr2", "") + "|"
                + offline.getString("offlinespeaklan2", ""));
        // The online settings file gains no lan1, so offline picks stay out of it.
        assertEquals(false, left.getSharedPreferences("MyApp_Settings", 0).contains("lan1"));
    }

    private static void search(Toolbar toolbar, String query) {
        // The search view is the action view of the toolbar's action_search item. setQuery with
        // submit false only changes the text, and idling the main looper lets the filtered result
        // reach the adapter.
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A RecyclerView in a test has no parent to lay it out, so it is measured and laid out at
        // 1080 by 1920 to create holders. Without this, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.language_name)).getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // Reading the row first forces the layout, so the holder exists before its view is
        // clicked.
        rowText(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent assertReturnedTo(Activity picker, Class<?> caller) {
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(caller.getName(), next.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, not merely include it, and the
        // picker must be finishing after it starts the caller.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(picker.isFinishing());
        return next;
    }
}
