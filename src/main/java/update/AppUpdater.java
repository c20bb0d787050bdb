/*
 * Constructing an AppUpdater ties one Play AppUpdateManager to the home activity and registers an
 * install-state listener on it at once, so install updates reach that listener from construction
 * on.
 */
package update;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import listeners.AppUpdateListener;

import welrario.all.language.translator.free.HomeActivity;

/** Play in-app update of the home screen: a flexible update, completed once it is downloaded. */
public final class AppUpdater {
    public static final int REQUEST_CODE = 1001;

    public final HomeActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener;

    public AppUpdater(HomeActivity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // The listener is given this updater, after appUpdateManager has been assigned, so both
        // the manager and the activity can be reached through it.
        this.installStateListener = new AppUpdateListener(this, 1);
        appUpdateManager.registerListener(installStateListener);
    }
}
