/*
 * Tests the start sequence piece by piece under Robolectric: the state after the application's
 * onCreate, the app-open ad on return to the foreground, and the splash handing on to the next
 * screen. runSplash installs a HostSplashScreen on the SplashActivity shadow and calls the
 * recorded exit listener with a real SplashScreenView, as the system would. It then advances the
 * main looper and returns the intent the splash started, which each test checks against the intro
 * flag.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The start: MyApplication.onCreate, then the splash hands on to the intro (first run) or the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartFlowTest {

    /** Records the exit listener the activity registers, as the system splash screen would. */
    static final class HostSplashScreen implements SplashScreen {
        /**
         * Filled by the activity during setup. runSplash fails if it stays null, because the
         * splash must register a listener.
         */
        OnExitAnimationListener listener;

        @Override
        public void setOnExitAnimationListener(OnExitAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void clearOnExitAnimationListener() {
            listener = null;
        }

        @Override
        public void setSplashScreenTheme(int themeId) {
        }
    }

    /** Starts SplashActivity, hands the system splash view to its exit listener and lets the slide run. */
    private static Intent runSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        HostSplashScreen host = new HostSplashScreen();
        // Set before setup, so the listener the activity registers while starting lands on host.
        ReflectionHelpers.setField(shadowOf(controller.get()), "splashScreen", host);
        SplashActivity splash = controller.setup().get();
        assertNotNull(host.listener);
        host.listener.onSplashScreenExit(new SplashScreenView(splash));
        // Five seconds of main-looper time for the delayed work after the exit callback; by then
        // the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void applicationOnCreateSetsDefaultsAndLoadsAppOpenAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // 4 is the ads_count default that MyApplication installs, the same value behind the show
        // step in AdManagerCounterTest.
        assertEquals(4, FirebaseRemoteConfig.getInstance().getLong("ads_count"));
        // The app-open ad is already loaded by the application's onCreate, before any activity
        // exists.
        assertNotNull(app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void returningToForegroundShowsAppOpenAdOverCurrentActivity() {
        // Created first, as at process start, so the process lifecycle tracks the home activity
        // for the STARTED and CREATED checks below.
        Robolectric.setupContentProvider(InitializationProvider.class);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(home.get(), app.currentActivity);
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        // Keeps the instance about to be shown, because the manager replaces its field after
        // showing.
        AppOpenAd held = app.appOpenAdManager.appOpenAd;
        // Stopping the only activity moves the process lifecycle down to CREATED only after its
        // dispatch delay, hence one second of looper time.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Not shown while in the background, so no content callback has been set yet.
        assertNull(held.contentCallback);
        // Starting again brings the process back to the foreground, which triggers the show over
        // the current activity.
        home.start();
        // Shown (its content callback was set), dismissed, and a fresh one loaded for next time.
        assertNotNull(held.contentCallback);
        assertNotSame(held, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void firstRunOpensIntroThenIntroOpensHome() {
        // Fresh Robolectric preferences have no isIntroShown, so this takes the first-run branch.
        Intent next = runSplash();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so the intro starts exactly as the splash asked.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertTrue(intro.getSharedPreferences("IntroPrefs", 0).getBoolean("isIntroShown", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunOpensHome() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("IntroPrefs", 0).edit().putBoolean("isIntroShown", true).commit();
        assertEquals(HomeActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
