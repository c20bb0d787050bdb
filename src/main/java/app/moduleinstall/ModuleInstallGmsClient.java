package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallGmsClient extends o2.i_2 {
    public ModuleInstallGmsClient(Context context, Looper looper, o2.f_2 settings,
            com.google.android.gms.common.api.internal.d_2 callbacks,
            com.google.android.gms.common.api.internal.j_2 failureListener) {
        super(context, looper, 308, settings, callbacks, failureListener);
    }

    @Override
    public final int e() {
        return 17895000;
    }

    @Override
    public final m2.d_2[] l() {
        return B2.c_2.d;
    }

    @Override
    public final String p() {
        // Must stay identical to the descriptor used by ModuleInstallServiceProxy and queried in
        // j.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String q() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final IInterface j(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // A local interface is reused only when it is already a proxy. Any other binder is wrapped
        // in a new one.
        return localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) localInterface : new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    public final boolean r() {
        return true;
    }
}
