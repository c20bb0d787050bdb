package datastore;

import androidx.datastore.preferences.protobuf.B_2;

public final class PreferencesPairDefault extends B_2 {
    public PreferencesPairDefault() {
        super(c0.j_2.m());
    }
}
