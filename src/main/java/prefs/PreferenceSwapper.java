/*
 * Swaps two string preferences in a single edit. Both values are read before either is written, so
 * neither write loses the other's value. For example, en and fr become fr and en. swapValues does
 * exactly the same.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Swaps the values of two keys, so the source and target languages trade places. A missing key
 * becomes missing on the other side.
 */
public final class PreferenceSwapper {
    public final SharedPreferences preferences;

    public PreferenceSwapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void swapStrings(String first, String second) {
        String firstValue = this.preferences.getString(first, null);
        String secondValue = this.preferences.getString(second, null);
        this.preferences.edit().putString(first, secondValue).putString(second, firstValue).apply();
    }

    public final void swapValues(String first, String second) {
        swapStrings(first, second);
    }
}
