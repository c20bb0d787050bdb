// Stand-in for AdMob's InterstitialAd (play-services-ads): loads at once, showing only calls the content callback.
package com.google.android.gms.ads.interstitial;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    public FullScreenContentCallback contentCallback;

    /**
     * Calls setAd at once on the caller's thread; AdMob loads asynchronously and may fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.setAd(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
