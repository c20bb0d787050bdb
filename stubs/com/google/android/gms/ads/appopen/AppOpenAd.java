// Stand-in for AdMob's AppOpenAd (play-services-ads): loads at once, showing only calls the content callback.
package com.google.android.gms.ads.appopen;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAd {
    public FullScreenContentCallback contentCallback;

    /**
     * Calls setAd at once on the caller's thread; AdMob loads asynchronously and may fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.setAd(new AppOpenAd());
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
