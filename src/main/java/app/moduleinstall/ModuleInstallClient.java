/*
 * GoogleApi client for the module install service, built on the shared ModuleInstall.API with no
 * options and default settings.
 */
package app.moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ModuleInstallClient extends GoogleApi {
    public static final Api API;

    static {
        // API is built once at class load from a new client key and a q2.b_2 builder.
        Api.ClientKey clientKey = new Api.ClientKey();
        q2.b_2 clientBuilder = new q2.b_2(1);
        API = new Api("ModuleInstall.API", clientBuilder, clientKey);
    }

    public ModuleInstallClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
