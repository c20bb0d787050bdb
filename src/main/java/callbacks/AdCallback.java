/*
 * Only logs the earned amount under the AdCallback tag, the same way for both modes.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Reward listener of the rewarded ad shown after text recognition: 3 home screen, 4 offline screen. */
public final class AdCallback implements OnUserEarnedRewardListener {
    public final int mode;

    public AdCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onUserEarnedReward(int amount) {
        Log.d("AdCallback", "Reward earned: " + amount);
    }
}
