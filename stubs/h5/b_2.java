// Stand-in for the rating library's Builder (awesome-app-rating), which no registry here serves. It counts launches
// and days in the "awesome_app_rate" preferences and, when both minimums are met and the custom condition agrees,
// starts Play's in-app review, or else shows a plain dialog with the caller's texts, whose rate button opens the
// app's store page.
package h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    public final Context a;
    /** Set by the caller for Play's in-app review. */
    public W4.b_2 b;
    public final Options c = new Options();

    public b_2(Context context) {
        this.a = context;
    }

    public static final class Options {
        /** Texts of the library's own dialog. */
        public k5.a_2 o;
        /** Use Play's in-app review instead of the library's dialog. */
        public boolean r;
        /** Custom condition, null for none. */
        public Function0 s;
        public boolean countAppLaunch = true;
    }

    private SharedPreferences preferences() {
        return a.getSharedPreferences("awesome_app_rate", 0);
    }

    /** setMinimumDays(days) */
    public b_2 b(int days) {
        preferences().edit().putInt("minimum_days", days).apply();
        return this;
    }

    /** dontCountThisAsAppLaunch() */
    public b_2 c() {
        c.countAppLaunch = false;
        return this;
    }

    /** showIfMeetsConditions(): true when the review was started or the dialog shown. */
    public boolean d() {
        SharedPreferences prefs = preferences();
        if (c.countAppLaunch) {
            prefs.edit().putInt("launch_times", prefs.getInt("launch_times", 0) + 1).apply();
        }
        if (!prefs.contains("timestamp")) {
            prefs.edit().putLong("timestamp", System.currentTimeMillis()).apply();
        }
        boolean shownBefore = prefs.getBoolean("dialog_show_later", false);
        int minimumLaunches = shownBefore ? prefs.getInt("minimum_launch_times_to_show_again", 5) : prefs.getInt("minimum_launch_times", 5);
        int minimumDays = shownBefore ? prefs.getInt("minimum_days_to_show_again", 14) : prefs.getInt("minimum_days", 3);
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - prefs.getLong("timestamp", 0L));
        boolean due = prefs.getInt("launch_times", 0) >= minimumLaunches && days >= minimumDays
                && (c.s == null || Boolean.TRUE.equals(c.s.invoke()));
        if (!due) {
            return false;
        }
        if (!c.r || b == null) {
            new AlertDialog.Builder(a)
                    .setTitle(c.o.a)
                    .setMessage(c.o.b)
                    .setPositiveButton("Rate now", (dialog, which) -> {
                        recordShown(prefs);
                        openStorePage();
                    })
                    .setNegativeButton(c.o.c, (dialog, which) -> recordShown(prefs))
                    .show();
            return true;
        }
        b.b((Activity) a, () -> recordShown(prefs));
        return true;
    }

    /** From now on the "show again" minimums apply, counted from here. */
    private static void recordShown(SharedPreferences prefs) {
        prefs.edit()
                .putLong("timestamp", System.currentTimeMillis())
                .putInt("launch_times", 0)
                .putBoolean("dialog_show_later", true)
                .apply();
    }

    /** The app's page in the store app, or else in the browser. */
    private void openStorePage() {
        try {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
        } catch (ActivityNotFoundException e) {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName())));
        }
    }
}
