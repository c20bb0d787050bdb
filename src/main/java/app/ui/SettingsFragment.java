/*
 * Inflates the preferences XML resource under the given root key; the preference library reads and
 * stores the values itself.
 */
package app.ui;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import welrario.all.language.translator.free.R;

/**
 * The settings list: the text size the translator screens use.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
