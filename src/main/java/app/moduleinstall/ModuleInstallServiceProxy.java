package app.moduleinstall;

import android.os.IBinder;

import com.google.android.gms.internal.ads.Z5_2;

public final class ModuleInstallServiceProxy extends Z5_2 {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        // Must use the same descriptor that ModuleInstallGmsClient queries locally.
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 1);
    }
}
