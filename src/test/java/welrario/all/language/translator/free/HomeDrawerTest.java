/*
 * Drives HomeActivity's navigation drawer through the shared startHome and settle helpers. It
 * covers opening the drawer from the toolbar, the header promotion fed by Firebase Remote Config
 * defaults, and each menu item starting one activity. Defaults are set before startHome so they
 * are present while the activity starts.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.settle;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's drawer: the toggle opens it (hiding the keyboard), the header's promotion, and each menu item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Test
    public void toggleOpensTheDrawerAndHidesTheKeyboard() {
        HomeActivity activity = startHome();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the final check proves that opening the drawer hid it.
        keyboard.showSoftInput(activity.getInput(), 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found among the toolbar's children by matching the navigation
        // content description, not by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getNavigationContentDescription().equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer slides in over several frames; settle plays them out, because isDrawerOpen is
        // only true once the slide ends.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void headerPromotionOpensTheStorePageRemoteConfigNames() {
        Map<String, Object> config = new HashMap<>();
        // With the tag on, the header shows app_icon and hides layout_promo, and the package name
        // becomes the id parameter of the store link.
        config.put("other_appicon_tag", "on");
        config.put("other_package_name", "org.example.app");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        HomeActivity activity = startHome();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_promo).getVisibility());
        View appIcon = activity.findViewById(R.id.app_icon);
        assertEquals(View.VISIBLE, appIcon.getVisibility());
        appIcon.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=org.example.app", store.getDataString());
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        HomeActivity activity = startHome();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // items and screens are parallel arrays: index i of one must match index i of the other,
        // so entries are added or removed in pairs.
        int[] items = {R.id.nav_history, R.id.nav_favorites, R.id.nav_chat, R.id.nav_voice, R.id.nav_offline,
                R.id.nav_offline_chat, R.id.nav_offline_voice, R.id.nav_settings, R.id.nav_privacy};
        Class<?>[] screens = {HistoryActivity.class, FavoriteActivity.class, ChatTranslator.class, VoiceTranslator.class,
                OfflineTranslator.class, OfflineChatTranslator.class, OfflineVoiceTranslator.class, SettingsActivity.class,
                PrivacyPolicyActivity.class};
        for (int i = 0; i < items.length; i++) {
            navigation.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // screen its own item started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
