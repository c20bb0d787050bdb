package datastore;

import androidx.datastore.preferences.protobuf.K0_2;
import androidx.datastore.preferences.protobuf.U_2;

public abstract class PreferencesProtoSchema {
    public static final U_2 SCHEMA;

    static {
        SCHEMA = new U_2(K0_2.d, K0_2.MESSAGE, c0.j_2.r());
    }
}
