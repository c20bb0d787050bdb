package app.moduleinstall;

import E2.G7;

import F2.y8;

import T4.l_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o2.K_2;

/**
 * Parcelable request whose four fields all take part in equality and hashing.
 */
public final class ModuleAvailabilityRequest extends p2.a_2 {
    public static final Parcelable.Creator<ModuleAvailabilityRequest> CREATOR = new K_2(1);
    public final List modules;
    public final String packageName;
    public final String versionName;
    public final boolean installed;

    public ModuleAvailabilityRequest(ArrayList modules, boolean installed, String packageName, String versionName) {
        y8.j(modules);
        this.modules = modules;
        this.installed = installed;
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleAvailabilityRequest)) {
            return false;
        }
        ModuleAvailabilityRequest other = (ModuleAvailabilityRequest) obj;
        // equals and hashCode use the same four fields, so equal requests hash alike. Change both
        // together.
        return this.installed == other.installed && G7.b(this.modules, other.modules) && G7.b(this.packageName, other.packageName) && G7.b(this.versionName, other.versionName);
    }

    @Override
    public final int hashCode() {
        // Boxed so the flag can sit in the Object array with the other fields.
        Boolean installed = this.installed;
        String packageName = this.packageName;
        String versionName = this.versionName;
        return Arrays.hashCode(new Object[]{installed, this.modules, packageName, versionName});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All fields must be written between this call and the closing v call. Field ids 1 to 4
        // must match the reader.
        int headerPosition = l_2.p(parcel, 20293);
        l_2.o(parcel, 1, this.modules);
        l_2.z(parcel, 2, 4);
        // The flag is written as int 1 or 0 under id 2.
        parcel.writeInt(this.installed ? 1 : 0);
        l_2.k(parcel, 3, this.packageName);
        l_2.k(parcel, 4, this.versionName);
        l_2.v(parcel, headerPosition);
    }
}
