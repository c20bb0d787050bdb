/*
 * A JUnit test that can also run as a program through main, which exits with 0 or 1 from the JUnit
 * result. start resolves the launcher activity through the package manager and starts it with
 * startScreen. It then keeps starting whatever each screen launched next until nothing is left, so
 * the final activity is wherever the start chain settles. Afterwards it prints the process
 * lifecycle state and the visible texts, and draws the decor view into a bitmap. The configuration
 * fixes a 411 by 891 dp screen and native graphics, so drawing produces real pixels.
 */
package welrario.all.language.translator.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (README): Robolectric creates the application named in the manifest, then this creates the
 * manifest's start-up provider as the system does at process start (it wires up the process lifecycle), starts the
 * launcher activity, plays the host's part for the system splash screen, follows the screens it opens, prints the
 * screen that is showing with its visible texts and saves a PNG of it (target/start-screen.png).
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Created before any activity, as at process start, so the process lifecycle already
        // tracks the first screen when it starts.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match. The manifest must declare at least one launcher activity in this
        // package, otherwise get(0) throws.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity activity = startScreen(launch);
        Intent next;
        // Stops when a screen starts nothing or starts an intent without a component, since
        // startScreen needs a class name.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = startScreen(next);
        }
        System.out.println("Showing: " + activity.getClass().getSimpleName()
                + " (process lifecycle " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ")");
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
        // height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise FileOutputStream throws.
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // For PNG, which is lossless, the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }

    /** Starts one screen; for the splash it hands a splash view to the exit listener, as the system would. */
    private static Activity startScreen(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the component's name; asSubclass throws ClassCastException if
        // it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        SplashScreen.OnExitAnimationListener[] exit = new SplashScreen.OnExitAnimationListener[1];
        // The shadow's splashScreen field is set by reflection before setup, so a listener the
        // activity registers while starting lands in exit[0].
        ReflectionHelpers.setField(shadowOf(controller.get()), "splashScreen", new SplashScreen() {
            @Override public void setOnExitAnimationListener(OnExitAnimationListener listener) { exit[0] = listener; }
            @Override public void clearOnExitAnimationListener() { exit[0] = null; }
            @Override public void setSplashScreenTheme(int themeId) { }
        });
        Activity activity = controller.setup().get();
        // Only screens that left a listener registered get a splash view. A clear during setup
        // leaves exit[0] null and skips this.
        if (exit[0] != null) {
            exit[0].onSplashScreenExit(new SplashScreenView(activity));
        }
        // Six seconds of main-looper time let timed posts run, such as work following the splash
        // exit. Any follow-on start is therefore recorded before the caller asks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    private static void printTexts(View view) {
        // A hidden group hides its children, so the whole subtree is skipped; both INVISIBLE and
        // GONE stop the walk.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Texts print in depth-first order, following child indexes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
