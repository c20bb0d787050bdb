/*
 * Protobuf-lite builder whose constructor seeds it with the default PreferenceMap message.
 */
package datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesEntryDefault extends GeneratedMessageLite.Builder {
    public PreferencesEntryDefault() {
        super(PreferencesProto.PreferenceMap.getDefaultInstance());
    }
}
