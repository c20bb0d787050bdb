/*
 * Immutable request holding a list of modules, an installed flag, a package name and a version
 * name. It compares instances by value and writes them into a safe-parcel under field ids 1 to 4,
 * while CREATOR supplies the reading side.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o2.K_2;

public final class ModuleAvailabilityRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleAvailabilityRequest> CREATOR = new K_2(1);
    public final List modules;
    public final String packageName;
    public final String versionName;
    public final boolean installed;

    /**
     * Only modules is checked: a null list fails at once, while either string may be null. The
     * list is stored as the same object the caller passed, not a copy.
     */
    public ModuleAvailabilityRequest(ArrayList modules, boolean installed, String packageName, String versionName) {
        Preconditions.checkNotNull(modules);
        this.modules = modules;
        this.installed = installed;
        this.packageName = packageName;
        this.versionName = versionName;
    }

    /**
     * Two requests are equal when the flag matches and all three references compare equal through
     * Objects.equal, so null matches null and the order of the module list counts.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleAvailabilityRequest)) {
            return false;
        }
        ModuleAvailabilityRequest other = (ModuleAvailabilityRequest) obj;
        return this.installed == other.installed && Objects.equal(this.modules, other.modules) && Objects.equal(this.packageName, other.packageName) && Objects.equal(this.versionName, other.versionName);
    }

    /**
     * Hashes the same four fields that equals compares, boxing the flag so it fits the Object
     * array, so equal requests always get equal hashes.
     */
    @Override
    public final int hashCode() {
        Boolean installed = this.installed;
        String packageName = this.packageName;
        String versionName = this.versionName;
        return Arrays.hashCode(new Object[]{installed, this.modules, packageName, versionName});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All fields must be written between this call and the closing finishObjectHeader call.
        // Field ids 1 to 4 must match the reader.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.modules, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.installed);
        SafeParcelWriter.writeString(parcel, 3, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 4, this.versionName, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
