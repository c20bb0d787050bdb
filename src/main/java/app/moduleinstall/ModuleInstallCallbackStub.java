/*
 * Binder stub for the IModuleInstallCallbacks descriptor that turns incoming transactions into
 * calls on ModuleInstallCallbacks. Transaction 2 reads a Status and a ModuleInstallResponse from
 * the parcel and hands both to onResult, which subclasses implement.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class ModuleInstallCallbackStub extends zab implements ModuleInstallCallbacks {
    public ModuleInstallCallbackStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    // Only transaction 2 is handled; 1, 3 and 4 read their arguments and then reject the call
    @Override
    public final boolean zaa(int i, Parcel parcel, Parcel reply, int flags) {
        if (i == 1) {
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
            zac.zaa(parcel, ModuleAvailabilityResponse.CREATOR);
            zac.zab(parcel);
            throw new UnsupportedOperationException();
        } else {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Any code outside 1 to 4 returns false without reading the parcel; only
                        // code 2 reaches the final return true.
                        return false;
                    }
                    Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                    zac.zab(parcel);
                    throw new UnsupportedOperationException();
                }
                Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zaa(parcel, ModuleInstallIntentResponse.CREATOR);
                zac.zab(parcel);
                throw new UnsupportedOperationException();
            }
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
            ModuleInstallResponse response = (ModuleInstallResponse) zac.zaa(parcel, ModuleInstallResponse.CREATOR);
            zac.zab(parcel);
            // onResult is called only after both values are read; if it throws, the exception
            // leaves zaa and true is not returned.
            onResult(status, response);
        }
        return true;
    }
}
