/*
 * Registered as an enabled back callback, it turns a back press either into finishing the activity
 * or into opening a target screen and finishing the current one. The pickers find their target
 * through a marker string kept in Defaults, which caller maps to one of three screens. Every
 * screen is opened through open, so the clear-top flag and the finish always come together.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import welrario.all.language.translator.free.ChatTranslator;
import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;
import welrario.all.language.translator.free.R;
import welrario.all.language.translator.free.VoiceTranslator;

/**
 * Back press of every screen, chosen by mode: the online screens return home (1 chat, 2
 * favorites, 3 history, 6 offline translator, 15 voice), the offline chat and voice screens return
 * to the offline translator (5, 7), the pickers return to the screen that opened them (9 and 12
 * online, 10 and 11 offline), home closes its open drawer or else finishes (4), and privacy,
 * settings and the saved translation just finish (8, 13, 14).
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int mode;

    public BackPressedHandler(Activity activity, int mode) {
        // Enabled from the start, so it takes back presses as soon as it is added.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.mode) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 15:
                open(HomeActivity.class);
                return;
            case 4:
                DrawerLayout drawerLayout = this.activity.findViewById(R.id.drawer_layout);
                // A layout without drawer_layout gives null here, and the screen simply finishes.
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    this.activity.finish();
                }
                return;
            case 5:
            case 7:
                open(OfflineTranslator.class);
                return;
            case 9:
            case 12:
                // Example: a callerScreen of "2" opens VoiceTranslator, while null or "7" falls
                // back to HomeActivity.
                open(caller(Defaults.callerScreen, HomeActivity.class, VoiceTranslator.class, ChatTranslator.class));
                return;
            case 10:
            case 11:
                open(caller(Defaults.offlineCallerScreen, OfflineTranslator.class, OfflineVoiceTranslator.class, OfflineChatTranslator.class));
                return;
            // Covers 8, 13 and 14, and also any mode not listed, such as 0.
            default:
                this.activity.finish();
        }
    }

    // "1", "2" and "3" name the first, second and third screen; any other value the first.
    private static Class<?> caller(String marker, Class<?> first, Class<?> second, Class<?> third) {
        if ("2".equals(marker)) {
            return second;
        }
        // Calling equals on the constant keeps a null marker from throwing.
        return "3".equals(marker) ? third : first;
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this.activity, screen);
        // When an instance of the target is already in the task, the activities above it are
        // closed instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
