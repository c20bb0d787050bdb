/*
 * Binder proxy that sends calls to the module install service under the IModuleInstallService
 * descriptor; ModuleInstallGmsClient creates it.
 */
package app.moduleinstall;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ModuleInstallServiceProxy extends zaa {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
}
