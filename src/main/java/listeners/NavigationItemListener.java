/*
 * Routes each item of the home drawer. The privacy-options item opens the consent form through the
 * activity's consent manager. Every other id is looked up in screenFor and started as a plain
 * intent. The drawer closes in all cases, and returning true marks the item as selected for
 * NavigationView.
 */
package listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import welrario.all.language.translator.free.ChatTranslator;
import welrario.all.language.translator.free.FavoriteActivity;
import welrario.all.language.translator.free.HistoryActivity;
import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;
import welrario.all.language.translator.free.PrivacyPolicyActivity;
import welrario.all.language.translator.free.R;
import welrario.all.language.translator.free.SettingsActivity;
import welrario.all.language.translator.free.VoiceTranslator;

/**
 * The home drawer's items: each opens its screen, the privacy options item opens the consent
 * form, and the drawer then closes.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public NavigationItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.privacy_update_menu_item) {
            // Only a form error gives feedback, as a short toast with its message; a normal close
            // does nothing.
            this.activity.googleMobileAdsConsentManager.showPrivacyOptionsForm(this.activity, formError -> {
                if (formError != null) {
                    Toast.makeText(this.activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Class<?> screen = screenFor(id);
            // An id that screenFor does not know yields null, so nothing starts, but the drawer
            // still closes.
            if (screen != null) {
                this.activity.startActivity(new Intent(this.activity, screen));
            }
        }
        // The drawer is looked up on every selection, so the activity's layout must carry the
        // drawer_layout id.
        DrawerLayout drawerLayout = this.activity.findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Maps a menu id to its activity class by comparing it with each drawer id in turn, and
     * returns null for unknown ids. For example, nav_offline_chat gives OfflineChatTranslator and
     * nav_settings gives SettingsActivity.
     */
    private static Class<?> screenFor(int id) {
        if (id == R.id.nav_history) {
            return HistoryActivity.class;
        } else if (id == R.id.nav_favorites) {
            return FavoriteActivity.class;
        } else if (id == R.id.nav_chat) {
            return ChatTranslator.class;
        } else if (id == R.id.nav_voice) {
            return VoiceTranslator.class;
        } else if (id == R.id.nav_offline) {
            return OfflineTranslator.class;
        } else if (id == R.id.nav_offline_chat) {
            return OfflineChatTranslator.class;
        } else if (id == R.id.nav_offline_voice) {
            return OfflineVoiceTranslator.class;
        } else if (id == R.id.nav_settings) {
            return SettingsActivity.class;
        } else if (id == R.id.nav_privacy) {
            return PrivacyPolicyActivity.class;
        }
        return null;
    }
}
