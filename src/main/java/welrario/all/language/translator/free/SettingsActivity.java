/*
 * Hosts a settings fragment under a toolbar with an up arrow. It also creates an interstitial
 * manager and registers a back-press callback. onCreate sets the layout, title and action bar,
 * then places a new settings fragment into its container. Tapping the up arrow closes the
 * activity.
 */
package welrario.all.language.translator.free;

import app.ui.SettingsFragment;

import app.ads.AdManager;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import app.ui.BackPressedHandler;

public final class SettingsActivity extends AppCompatActivity {
    public AdManager interstitialAdManager;
    /**
     * Built with this activity and the value 13, and registered with the back dispatcher at the
     * end of onCreate.
     */
    public final BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 13);


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the toolbar and fragment container can be looked up.
        setContentView(2131558436);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        String string = getResources().getString(2131951649);
        this.interstitialAdManager = new AdManager(this, string);
        View findViewById = findViewById(2131362502);
        Toolbar toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getResources().getString(2131951996));
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The action bar is checked for null before use, so a missing bar skips the up arrow
        // instead of failing.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.show();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // replace puts a fresh fragment in the container each time onCreate runs.
        supportFragmentManager.beginTransaction().replace(2131362042, new SettingsFragment()).commit();
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // home (up) button
        if (menuItem.getItemId() == 16908332) {
            // Closing returns to whichever screen opened settings; the super call still runs
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
