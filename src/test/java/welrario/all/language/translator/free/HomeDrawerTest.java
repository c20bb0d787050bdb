package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's drawer: the toggle opens it (hiding the keyboard) and each menu item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Test
    public void toggleOpensTheDrawerAndHidesTheKeyboard() {
        HomeActivity activity = startHome();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.getInput(), 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        HomeActivity activity = startHome();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_history, R.id.nav_favorites, R.id.nav_chat, R.id.nav_voice, R.id.nav_offline,
                R.id.nav_offline_chat, R.id.nav_offline_voice, R.id.nav_settings, R.id.nav_privacy};
        Class<?>[] screens = {HistoryActivity.class, FavoriteActivity.class, ChatTranslator.class, VoiceTranslator.class,
                OfflineTranslator.class, OfflineChatTranslator.class, OfflineVoiceTranslator.class, SettingsActivity.class,
                PrivacyPolicyActivity.class};
        for (int i = 0; i < items.length; i++) {
            navigation.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
