/*
 * Stores the outcome of an interstitial load on the object that owns the ad, picked by mode: 0
 * means the target is a SplashActivity, and any other value means an AdManager. The load listener
 * base delivers the ad through setAd or the failure through clearAd, so the owner's field holds
 * the result of the last callback.
 */
package app.ui;

import adload.AdLoadListener;

import aderror.AdLoadError;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;

import welrario.all.language.translator.free.SplashActivity;

/** Stores a loaded ad on its owner, or clears it when loading fails. */
public final class AdCallbackBinder extends AdLoadListener {

    /**
     * Tells which type the target has; it must match the object passed in, or the casts below
     * throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public AdCallbackBinder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The error itself is not inspected; any failure just sets the owner's stored ad to null.
     */
    @Override
    public final void clearAd(AdLoadError loadAdError) {
        switch (mode) {
            case 0:
                ((SplashActivity) target).interstitialAd = null;
                return;
            default:
                ((AdManager) target).interstitialAd = null;
                return;
        }
    }

    /**
     * The loaded value arrives as Object and is cast to InterstitialAd; both outer branches store
     * it the same way, so only the inner choice of owner depends on mode.
     */
    @Override
    public final void setAd(Object interstitialAd) {
        switch (mode) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) interstitialAd;
                switch (mode) {
                    case 0:
                        ((SplashActivity) target).interstitialAd = ad;
                        break;
                    default:
                        ((AdManager) target).interstitialAd = ad;
                        break;
                }
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) interstitialAd;
                switch (mode) {
                    case 0:
                        ((SplashActivity) target).interstitialAd = ad;
                        break;
                    default:
                        ((AdManager) target).interstitialAd = ad;
                        break;
                }
                return;
            }
        }
    }
}
