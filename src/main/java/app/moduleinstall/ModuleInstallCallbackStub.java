package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * The descriptor must match the remote callback interface, or incoming transactions are rejected.
 */
public abstract class ModuleInstallCallbackStub extends B2.a_2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbackStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    // Only transaction 2 is handled; 1, 3 and 4 read their arguments and then reject the call
    @Override
    public final boolean b1(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            Status status = (Status) B2.b_2.a(parcel, Status.CREATOR);
            B2.b_2.a(parcel, r2.a_2.CREATOR);
            B2.b_2.b(parcel);
            throw new UnsupportedOperationException();
        } else {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Unknown transaction codes return false, so the binder reports them as
                        // unhandled.
                        return false;
                    }
                    Status status = (Status) B2.b_2.a(parcel, Status.CREATOR);
                    B2.b_2.b(parcel);
                    throw new UnsupportedOperationException();
                }
                Status status = (Status) B2.b_2.a(parcel, Status.CREATOR);
                B2.b_2.a(parcel, r2.b_2.CREATOR);
                B2.b_2.b(parcel);
                throw new UnsupportedOperationException();
            }
            // Arguments are read in a fixed order, Status first and then the response.
            Status status = (Status) B2.b_2.a(parcel, Status.CREATOR);
            r2.c_2 response = (r2.c_2) B2.b_2.a(parcel, r2.c_2.CREATOR);
            B2.b_2.b(parcel);
            onResult(status, response);
        }
        return true;
    }
}
