// Stands in for the play-services client builder under this name; kind 1 builds the module-install
// GmsClient (app.moduleinstall.ModuleInstallGmsClient) for ModuleInstallClient.API.
package q2;

import android.content.Context;
import android.os.Looper;

import app.moduleinstall.ModuleInstallGmsClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class b_2 extends Api.AbstractClientBuilder {
    public b_2(int kind) {
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new ModuleInstallGmsClient(context, looper, settings, callbacks, failureListener);
    }
}
