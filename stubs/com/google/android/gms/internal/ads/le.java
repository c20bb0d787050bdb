// Stand-in for AdMob's RewardedInterstitialAd (play-services-ads): loads at once, showing grants the reward and
// shows nothing.
package com.google.android.gms.internal.ads;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class le {

    /** load(context, adUnitId, request, loadCallback) */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.setAd(new le());
    }

    /** show(activity, rewardListener) */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(1);
    }
}
