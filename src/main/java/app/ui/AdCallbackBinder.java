package app.ui;

import adload.AdLoadListener;

import aderror.AdLoadError;

import adunit.FullScreenAd;

import app.ads.AdManager;

import welrario.all.language.translator.free.SplashActivity;

/** Stores a loaded ad on its owner, or clears it when loading fails. */
public final class AdCallbackBinder extends AdLoadListener {

    public final int mode;
    public final Object target;

    public AdCallbackBinder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void clearAd(AdLoadError loadAdError) {
        switch (mode) {
            case 0:
                ((SplashActivity) target).consentInformation = null;
                return;
            default:
                ((AdManager) target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void setAd(Object interstitialAd) {
        switch (mode) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) interstitialAd;
                switch (mode) {
                    case 0:
                        ((SplashActivity) target).consentInformation = ad;
                        break;
                    default:
                        ((AdManager) target).interstitialAd = ad;
                        break;
                }
                return;
            }
            default: {
                FullScreenAd ad = (FullScreenAd) interstitialAd;
                switch (mode) {
                    case 0:
                        ((SplashActivity) target).consentInformation = ad;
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
