/*
 * Sends a back press through each screen's OnBackPressedDispatcher and checks the outcome. Home
 * first closes an open drawer and finishes only on the next press. Most other screens start a
 * parent screen and finish, while Settings just finishes. back() builds and sets up the activity,
 * then presses back once; assertReturnsTo reads the next started intent from the shadow. The
 * picker tests set the static Defaults caller markers before back(), because those decide which
 * screen is returned to.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.settle;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.Defaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What a back press does on each kind of screen (BackPressedHandler). */
@RunWith(RobolectricTestRunner.class)
public class ScreenBackPressTest {

    @Test
    public void homeClosesAnOpenDrawerThenFinishes() {
        HomeActivity activity = startHome();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Closing is animated, so settle lets it finish before the drawer state is read.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first press does not finish Home, because the drawer was open.
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyReturnsHome() {
        assertReturnsTo(back(HistoryActivity.class), HomeActivity.class);
    }

    @Test
    public void offlineChatReturnsToTheOfflineTranslator() {
        assertReturnsTo(back(OfflineChatTranslator.class), OfflineTranslator.class);
    }

    @Test
    public void onlinePickerReturnsToTheScreenThatOpenedIt() {
        // "3" leads the online picker back to ChatTranslator.
        Defaults.callerScreen = "3";
        assertReturnsTo(back(SelectLanguage.class), ChatTranslator.class);
    }

    @Test
    public void offlinePickerReturnsToTheOfflineScreenThatOpenedIt() {
        // "2" leads the offline right picker back to OfflineVoiceTranslator.
        Defaults.offlineCallerScreen = "2";
        assertReturnsTo(back(SelectOfflineRightLanguage.class), OfflineVoiceTranslator.class);
    }

    @Test
    public void settingsJustFinishes() {
        Activity settings = back(SettingsActivity.class);
        assertTrue(settings.isFinishing());
        // Settings starts no other screen, unlike the rest.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    private static Activity back(Class<? extends AppCompatActivity> screen) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        return activity;
    }

    private static void assertReturnsTo(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Masking allows other flags alongside CLEAR_TOP, whereas the picker test requires exactly
        // that flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());
    }
}
