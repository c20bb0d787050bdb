// Stand-in for AdMob's InterstitialAd (play-services-ads): loads at once, showing only calls the content callback.
package adunit;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAd {
    public FullScreenContentCallback contentCallback;

    /** load(context, adUnitId, request, loadCallback) */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.setAd(new FullScreenAd());
    }

    /** setFullScreenContentCallback(callback) */
    public void b(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /** show(activity) */
    public void c(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
