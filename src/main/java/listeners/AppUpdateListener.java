/*
 * Serves an in-app update in two roles that share updater's AppUpdateManager. As the Play
 * update-info callback, it starts a flexible update when the store offers one and allows that
 * type. As the install-state listener, it finishes the install once the download is complete.
 */
package listeners;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import update.AppUpdater;

/**
 * Mode 1: install state listener, completes a downloaded update. Mode 2: handles the update info and
 * starts a flexible update when one is available and allowed.
 */
public final class AppUpdateListener extends Lambda implements Function1, InstallStateUpdatedListener {
    public final AppUpdater updater;
    public final int mode;

    public AppUpdateListener(AppUpdater updater, int mode) {
        super(1);
        this.updater = updater;
        this.mode = mode;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Every other install status is ignored; completeUpdate restarts the app to apply the
        // downloaded update.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updater.appUpdateManager.completeUpdate();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // REQUEST_CODE tags the result delivered to updater.activity. A
                // SendIntentException is only logged, and no retry follows.
                updater.appUpdateManager.startUpdateFlowForResult(info, updater.activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), AppUpdater.REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Log.e("AppUpdater", "Update flow failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
