/*
 * Static helpers shared by the home-screen tests. startHome clears leftover snackbar state, then
 * starts HomeActivity. click presses a view, notice polls the window for snackbar text, settle
 * plays out a drawer slide, and waitFor idles until a condition holds. Each helper runs the main
 * looper by hand, because Robolectric's paused looper leaves posted work waiting until it is
 * idled.
 */
package welrario.all.language.translator.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Shared steps of the home-screen tests: start Home, press a button, read the shown notice. */
final class HomeScreenTestSupport {
    /**
     * Never instantiated; only the static helpers are used.
     */
    private HomeScreenTestSupport() {
    }

    static HomeActivity startHome() {
        // Must run before the activity exists, or a stale current snackbar could hold back the
        // first one this test shows.
        forgetEarlierSnackbars();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles once after setup so work posted during startup has run before the test inspects
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Drops the snackbar an earlier test left current in Material's process-wide manager: a new one queued behind
     * it is held only weakly, so a garbage collection before its turn loses it.
     */
    static void forgetEarlierSnackbars() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(HomeScreenTestSupport.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the snackbar shown on this screen, or null. Waits up to 5 s of the looper's clock,
     * since a previous screen's snackbar still showing makes this one wait its turn.
     */
    static String notice(Activity activity) {
        // 50 tries with 100 ms of looper time after each make the 5 s limit; a snackbar found on
        // an early try returns at once.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
            if (text != null) {
                return ((TextView) text).getText().toString();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view carrying the id, starting with the view
     * itself, or null when none matches.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the drawer's slide to its end: the frames a device would draw. */
    static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms cover 960 ms of looper time, and computeScroll advances the drawer's
        // slide after each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Idles the main looper until the condition holds or 60 s pass. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Uses a wall-clock deadline because the awaited work may run off the main thread; on
        // timeout it returns quietly and the caller's next assertion fails.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps 20 ms so background threads get real time between idles.
            Thread.sleep(20);
        }
    }
}
