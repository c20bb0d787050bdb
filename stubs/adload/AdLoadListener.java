// Stand-in for AdMob's AdLoadCallback (play-services-ads): setAd = onAdLoaded, clearAd = onAdFailedToLoad.
package adload;

import aderror.AdLoadError;

public abstract class AdLoadListener {

    public abstract void setAd(Object ad);

    public abstract void clearAd(AdLoadError loadAdError);
}
