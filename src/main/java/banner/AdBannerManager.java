/*
 * Owns up to two AdView instances and ties them to the hosting activity's lifecycle through pause,
 * resume and destroy. Each of these skips a banner that was never created. Both loaders share
 * load, which either fills the container with a new banner and requests an ad, or hides the
 * container and returns null.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import welrario.all.language.translator.free.R;

/**
 * Top and bottom banners of a screen. A banner is loaded into its container when the remote-config
 * tag it is given reads "banner"; otherwise the container is hidden. Mode: 1 translator screens,
 * 2 language pickers, 3 history and favorites.
 */
public final class AdBannerManager {
    public final Activity activity;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final FirebaseRemoteConfig remoteConfig;
    public final int mode;
    public AdView topBanner;
    public AdView bottomBanner;

    public AdBannerManager(Activity activity, FrameLayout topContainer, FrameLayout bottomContainer, FirebaseRemoteConfig remoteConfig, int mode) {
        this.activity = activity;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.remoteConfig = remoteConfig;
        this.mode = mode;
    }

    private AdView load(FrameLayout container, String tag) {
        // Any value other than exactly "banner" hides the container and leaves the banner field
        // null.
        if (!remoteConfig.getString(tag).equals("banner")) {
            container.setVisibility(View.GONE);
            return null;
        }
        AdView adView = new AdView(activity);
        // Both banners use the same ad unit, read from resources.
        adView.setAdUnitId(activity.getString(R.string.ad_banner_id));
        // Clears any earlier banner from the container, so a second call replaces it rather than
        // adding to it.
        container.removeAllViews();
        container.addView(adView);
        // Made visible again in case an earlier tag hid it.
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        return adView;
    }

    public final void loadTopBanner(String tag) {
        topBanner = load(topContainer, tag);
    }

    public final void loadBottomBanner(String tag) {
        bottomBanner = load(bottomContainer, tag);
    }

    public final void pause() {
        if (topBanner != null) {
            topBanner.pause();
        }
        if (bottomBanner != null) {
            bottomBanner.pause();
        }
    }

    public final void resume() {
        if (topBanner != null) {
            topBanner.resume();
        }
        if (bottomBanner != null) {
            bottomBanner.resume();
        }
    }

    public final void destroy() {
        if (topBanner != null) {
            topBanner.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
    }
}
