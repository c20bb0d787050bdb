/*
 * Holds a MapEntryLite prototype for map entries with string keys and Value message values,
 * created once in the static initializer.
 */
package datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class PreferencesProtoSchema {
    public static final MapEntryLite SCHEMA;

    static {
        SCHEMA = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
    }
}
