/*
 * Sends the user to the store listing of a package read from remote config at click time, so a
 * newly fetched value applies from the next tap on.
 */
package links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import promo.PromoViewHelper;

/**
 * Opens the store page of the package that remote config names under key, in the store app or
 * else in the browser.
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final PromoViewHelper promoViewHelper;
    public final int mode;
    public final String key;

    public OpenLinkListener(PromoViewHelper promoViewHelper, int mode, String key) {
        this.promoViewHelper = promoViewHelper;
        this.mode = mode;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        String packageName = this.promoViewHelper.remoteConfig.getString(this.key);
        try {
            // When no app handles the market scheme, the ActivityNotFoundException branch opens
            // the same package id on the https store page instead.
            this.promoViewHelper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.promoViewHelper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
