/*
 * Protobuf-lite builder started from the default Value message instance.
 */
package datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesPairDefault extends GeneratedMessageLite.Builder {
    public PreferencesPairDefault() {
        super(PreferencesProto.Value.getDefaultInstance());
    }
}
