// Stand-in for AdMob's OnUserEarnedRewardListener (play-services-ads); the reward is its amount.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * AdMob passes a RewardItem here, not an int.
     */
    void onUserEarnedReward(int amount);
}
