/*
 * Callback contract for a module install result: onResult receives the call's Status and its
 * ModuleInstallResponse.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onResult(Status status, ModuleInstallResponse response);
}
