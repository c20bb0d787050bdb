/*
 * Only holds the SharedPreferences it is given and reads or writes nothing itself.
 */
package prefs;

import android.content.SharedPreferences;

/** The chat and voice screens' settings, built lazily over their "MyApp_Settings" preferences. */
public final class PreferenceStore {
    public final SharedPreferences settings;

    public PreferenceStore(SharedPreferences settings) {
        this.settings = settings;
    }
}
