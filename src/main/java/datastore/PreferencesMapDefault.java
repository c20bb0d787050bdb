/*
 * Protobuf-lite builder started from the default StringSet message instance.
 */
package datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesMapDefault extends GeneratedMessageLite.Builder {
    public PreferencesMapDefault() {
        super(PreferencesProto.StringSet.getDefaultInstance());
    }
}
