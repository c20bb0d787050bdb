// Stand-in for AdMob's MobileAds (play-services-ads): initialization completes at once, nothing is fetched.
package com.google.android.gms.ads;

import adsconfig.RequestConfigBuilder;
import adsinit.InitStatus;
import adsinit.InitializationListener;

import android.content.Context;

public final class MobileAds {
    public static RequestConfigBuilder requestConfiguration;

    /**
     * Completes synchronously on the caller's thread; AdMob reports completion later.
     */
    public static void initialize(Context context, InitializationListener listener) {
        listener.onComplete(new InitStatus());
    }

    public static void setRequestConfiguration(RequestConfigBuilder configuration) {
        requestConfiguration = configuration;
    }
}
