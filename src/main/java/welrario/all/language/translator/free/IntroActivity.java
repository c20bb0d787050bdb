/*
 * onCreate records the first-run flag, starts HomeActivity and finishes, so this screen never
 * stays on the back stack.
 */
package welrario.all.language.translator.free;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** First-run screen: marks the intro as shown and moves on to the home screen. */
public final class IntroActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
        // writes to disk later. This is the same IntroPrefs and isIntroShown pair that
        // AppStartFlowTest sets to skip the intro.
        getSharedPreferences("IntroPrefs", 0).edit().putBoolean("isIntroShown", true).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing here means Back from the home screen does not return to this screen.
        finish();
    }
}
