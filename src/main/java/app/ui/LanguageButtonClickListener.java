/*
 * Click handler for HomeActivity's two language buttons: mode 0 opens SelectLanguage and any other
 * mode opens SelectRightLanguage. Either way the screen is started with the same intent flag. The
 * interstitial manager is then asked to show an ad if one is due, so that manager must be set
 * first.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.SelectLanguage;
import welrario.all.language.translator.free.SelectRightLanguage;

import app.ads.AdManager;

import checks.NullChecks;

public final class LanguageButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public LanguageButtonClickListener(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Reads a static HomeActivity field and discards it.
                int unused = HomeActivity.defaultValue;
                HomeActivity homeActivity = this.activity;
                NullChecks.checkParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, (Class<?>) SelectLanguage.class);
                intent.setFlags(67108864);
                homeActivity.startActivity(intent);
                // The ad check runs after startActivity, so the new screen is already requested. A
                // null manager ends the click in an exception.
                AdManager adManager = homeActivity.interstitialAdManager;
                if (adManager != null) {
                    adManager.showAdIfDue();
                    break;
                } else {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
            default:
                int unused2 = HomeActivity.defaultValue;
                HomeActivity homeActivity2 = this.activity;
                NullChecks.checkParameter(homeActivity2, "this$0");
                // Same sequence as mode 0, aimed at SelectRightLanguage.
                Intent intent2 = new Intent(homeActivity2, (Class<?>) SelectRightLanguage.class);
                intent2.setFlags(67108864);
                homeActivity2.startActivity(intent2);
                AdManager adManager2 = homeActivity2.interstitialAdManager;
                if (adManager2 != null) {
                    adManager2.showAdIfDue();
                    break;
                } else {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
        }
    }
}
