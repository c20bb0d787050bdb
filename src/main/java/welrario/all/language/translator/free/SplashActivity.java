/*
 * Starts loading an interstitial ad as soon as it is created, then moves on to either the intro or
 * the home screen. On API levels above 31, the system splash screen's exit listener takes over.
 * Otherwise, or if setup throws, a layout stays visible for five seconds before a navigation task
 * runs. openNextScreen decides the destination from a stored intro flag and finishes the splash.
 * showInterstitialAd either shows an ad that has been stored in the interstitialAd field or starts
 * a new load.
 */
package welrario.all.language.translator.free;

import com.google.android.gms.ads.AdRequest;

import app.ui.AdCallbackBinder;
import app.ui.SplashExitListener;
import app.ui.SplashNavTask;

import app.ads.AdContentCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Always 0, used as the preferences mode (private) in openNextScreen.
     */
    public static final int defaultValue;
    /**
     * Null until a loaded ad is stored here; showInterstitialAd reads it.
     */
    public InterstitialAd interstitialAd;


    static {
        defaultValue = 0;
    }

    public final void openNextScreen() {
        SharedPreferences sharedPreferences = getSharedPreferences("IntroPrefs", defaultValue);
        // Missing keys read as false, so a first launch opens the intro screen, and only a stored
        // true goes straight to home.
        boolean isFirstTime = sharedPreferences.getBoolean("isIntroShown", false);
        if(!isFirstTime){
            Intent intent = new Intent(this, IntroActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
        }else
        {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
        }

        // Finishing removes the splash, so back from the next screen does not reopen it.
        finish();
    }

    public final void showInterstitialAd() {
        // With an ad present, it gets a content callback built with this activity and the value 2,
        // and is then shown.
        if (this.interstitialAd != null) {
            InterstitialAd loadedAd = this.interstitialAd;
            AdContentCallback contentCallback = new AdContentCallback(this, 2);
            loadedAd.setFullScreenContentCallback(contentCallback);
            InterstitialAd loadedAd2 = this.interstitialAd;
            if (loadedAd2 != null) {
                loadedAd2.show(this);
                return;
            }
            return;
        }
        // With no ad yet, a new load starts and nothing is shown during this call.
        InterstitialAd.load(this, getResources().getString(2131951650),
                new AdRequest(new AdRequest.Builder()), new AdCallbackBinder(this, 0));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdRequest.Builder builder = new AdRequest.Builder();
        // The load starts before any layout or delay, so it runs while the splash is visible.
        InterstitialAd.load(this, getResources().getString(2131951650),
                new AdRequest(builder), new AdCallbackBinder(this, 0));

        try {
            // Above API 31, the system splash's exit listener handles what comes next, and the
            // layout and timer below are skipped.
            if (Build.VERSION.SDK_INT > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
                return;
            }
            setContentView(2131558437);

            // Otherwise the layout stays up for 5000 ms before a navigation task built with the
            // value 0 runs.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavTask(this, 0), 5000L);
        } catch (Exception e) {
            // If anything above throws, the same layout and 5-second delay are used, with a task
            // built with the value 1.
            setContentView(2131558437);

            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavTask(this, 1), 5000L);
        }
    }

}
