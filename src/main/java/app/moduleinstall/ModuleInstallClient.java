package app.moduleinstall;

import H2.E6_2;

import U0.u_2;

import android.content.Context;

public final class ModuleInstallClient extends n2.f_2 {
    public static final u_2 API;

    static {
        E6_2 clientKey = new E6_2();
        q2.b_2 clientBuilder = new q2.b_2(1);
        API = new u_2("ModuleInstall.API", clientBuilder, clientKey);
    }

    public ModuleInstallClient(Context context) {
        super(context, API, n2.b_2.a, n2.e_2.b);
    }
}
