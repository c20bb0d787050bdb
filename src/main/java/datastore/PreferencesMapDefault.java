package datastore;

import androidx.datastore.preferences.protobuf.B_2;

public final class PreferencesMapDefault extends B_2 {
    public PreferencesMapDefault() {
        super(c0.h_2.i());
    }
}
