/*
 * Routes an ad-loading result into a field of the object it was built with, and mode decides that
 * owner and the ad type. setAd casts the loaded ad to the owner's type and stores it. clearAd
 * writes null into the same field, so after a failed load the owner holds no earlier ad. Any mode
 * other than 0 or 1 is treated as the app-open case.
 */
package ads;

import adload.AdLoadListener;

import aderror.AdLoadError;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import core.AppOpenAdManager;

import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineTranslator;

/**
 * Stores a loaded ad on its owner, or clears it when loading fails: 0 the home screen's rewarded
 * ad, 1 the offline screen's, 2 the app-open ad.
 */
public final class AdLoadCallback extends AdLoadListener {
    public final int mode;
    /**
     * Must be of the class that mode expects, or the cast in setAd and clearAd throws
     * ClassCastException.
     */
    public final Object target;

    public AdLoadCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void setAd(Object ad) {
        switch (mode) {
            case 0:
                ((HomeActivity) target).loadedAd = (RewardedInterstitialAd) ad;
                return;
            case 1:
                ((OfflineTranslator) target).loadedAd = (RewardedInterstitialAd) ad;
                return;
            default:
                ((AppOpenAdManager) target).appOpenAd = (AppOpenAd) ad;
                return;
        }
    }

    @Override
    public final void clearAd(AdLoadError loadAdError) {
        switch (mode) {
            case 0:
                ((HomeActivity) target).loadedAd = null;
                return;
            case 1:
                ((OfflineTranslator) target).loadedAd = null;
                return;
            default:
                ((AppOpenAdManager) target).appOpenAd = null;
                return;
        }
    }
}
