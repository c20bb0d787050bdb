/*
 * GmsClient that connects to the module install service. It supplies the service descriptor, start
 * action, minimum APK version and API features to its base class, and turns the bound IBinder into
 * a ModuleInstallServiceProxy for calls.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.base.zav;

public final class ModuleInstallGmsClient extends GmsClient {
    public ModuleInstallGmsClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener failureListener) {
        super(context, looper, 308, settings, callbacks, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zav.zab;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor used by ModuleInstallServiceProxy and queried in
        // createServiceInterface.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    /**
     * A null binder yields null. Otherwise queryLocalInterface returns any same-process
     * implementation registered under the descriptor, which is reused only if it already is a
     * ModuleInstallServiceProxy; in every other case the binder is wrapped in a new proxy.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) localInterface : new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
