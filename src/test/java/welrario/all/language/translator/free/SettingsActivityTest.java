/*
 * Sets the text size preference to 28 through the settings fragment's ListPreference. Then it
 * starts Home and checks that the input and output text sizes equal 28 sp converted to pixels for
 * the current display. The preference is looked up by the key in R.string.text_preferences, after
 * idling the looper so the fragment is attached.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text size picked in settings is the size Home's texts get on its next setup. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void pickedTextSizeIsAppliedOnHomesNextSetup() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        ListPreference textSize = fragment.findPreference(settings.getString(R.string.text_preferences));
        // setValue stores the value as the string "28", which Home reads the next time it is set
        // up.
        textSize.setValue("28");

        HomeActivity home = HomeScreenTestSupport.startHome();
        // The sp size is scaled by the display metrics; at a scale of 1.0, 28 sp gives 28 px. The
        // 0.01 delta absorbs float rounding.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, home.getResources().getDisplayMetrics());
        assertEquals(expected, home.getInput().getTextSize(), 0.01f);
        assertEquals(expected, home.getOutput().getTextSize(), 0.01f);
    }
}
