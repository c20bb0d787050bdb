/*
 * Clears the reference to a full-screen ad once the user closes it, on whichever holder mode
 * selects. Modes 0 and 3 also start loading the next ad straight away; modes 1 and 2 only drop the
 * ad.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import core.AppOpenAdManager;

import welrario.all.language.translator.free.SplashActivity;

/**
 * Full-screen content callback. Mode 0 is AdManager.showInterstitialAd, 1 AdManager.showAdIfDue,
 * 2 the splash screen's ad, 3 the app-open ad. A dismissed ad is used up, so its holder lets it go.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final int mode;
    /**
     * Cast to AdManager, SplashActivity or AppOpenAdManager according to mode.
     */
    public final Object target;

    public AdContentCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // A directly requested ad is replaced at once.
                ((AdManager) target).interstitialAd = null;
                ((AdManager) target).loadInterstitialAd();
                return;
            case 1:
                // The counter preloads the next one at loadAdsCount.
                ((AdManager) target).interstitialAd = null;
                return;
            case 2:
                ((SplashActivity) target).interstitialAd = null;
                return;
            default:
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = null;
                // Lowered together with the cleared ad, so the manager's flag says no ad is on
                // screen once the ad is closed.
                manager.showingAd = false;
                manager.loadAd();
                return;
        }
    }
}
