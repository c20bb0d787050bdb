/*
 * An animator listener that ends the splash exit; only the end callback does anything, and start,
 * repeat and cancel are empty.
 */
package app.ui;

import android.animation.Animator;
import android.window.SplashScreenView;

import welrario.all.language.translator.free.SplashActivity;

/** Removes the splash view when the exit animation ends and lets the activity continue. */
public final class SplashAnimatorListener implements Animator.AnimatorListener {

    public final SplashScreenView view;
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashScreenView view, SplashActivity act) {
        this.view = view;
        this.activity = act;
    }

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The splash view is removed first so it no longer covers the activity; then the next
        // screen is opened, and only after that is the interstitial requested.
        view.remove();
        int i = SplashActivity.defaultValue;
        SplashActivity act = this.activity;
        act.openNextScreen();
        act.showInterstitialAd();
    }
}
