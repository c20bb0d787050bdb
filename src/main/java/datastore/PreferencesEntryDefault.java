package datastore;

import androidx.datastore.preferences.protobuf.B_2;

public final class PreferencesEntryDefault extends B_2 {
    public PreferencesEntryDefault() {
        super(c0.f_2.i());
    }
}
