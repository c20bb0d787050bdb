// Stand-in for AdMob's RewardedInterstitialAd (play-services-ads): loads at once, showing grants the reward and
// shows nothing.
package com.google.android.gms.ads.rewardedinterstitial;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedInterstitialAd {

    /**
     * Sets the ad at once; AdMob loads asynchronously and may fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.setAd(new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(1);
    }
}
