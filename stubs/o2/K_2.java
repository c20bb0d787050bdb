// Stands in for the play-services parcel creator under this name; kind 1 reads the module-install
// availability request (app.moduleinstall.ModuleAvailabilityRequest) that it writes, field ids 1 to 4.
package o2;

import android.os.Parcel;
import android.os.Parcelable;

import app.moduleinstall.ModuleAvailabilityRequest;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class K_2 implements Parcelable.Creator<ModuleAvailabilityRequest> {
    /**
     * kind is ignored, so every instance reads a ModuleAvailabilityRequest, whatever kind the
     * caller passes.
     */
    public K_2(int kind) {
    }

    @Override
    public ModuleAvailabilityRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Feature> modules = null;
        boolean installed = false;
        String packageName = null;
        String versionName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    modules = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                case 2:
                    installed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    versionName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityRequest(modules, installed, packageName, versionName);
    }

    @Override
    public ModuleAvailabilityRequest[] newArray(int size) {
        return new ModuleAvailabilityRequest[size];
    }
}
