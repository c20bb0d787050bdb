/*
 * Handles the system splash exit by animating the splash view off the screen. The attached
 * SplashAnimatorListener removes the view and continues once the animation ends.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import welrario.all.language.translator.free.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/** Slides the system splash screen up, then lets the activity move on. */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity act = this.activity;
        int i = SplashActivity.defaultValue;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // Moves from 0 to minus the view's height, so a splash 2000 pixels tall ends 2000 pixels
        // above where it started, fully out of view.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                splashScreenView,
                View.TRANSLATION_Y,
                0f,
                -splashScreenView.getHeight());
        slideUp.setInterpolator(new AnticipateInterpolator());
        // AnticipateInterpolator first pulls slightly the other way before moving up; the whole
        // slide lasts 5000 ms.
        slideUp.setDuration(5000L);
        slideUp.addListener(new SplashAnimatorListener(splashScreenView, act));
        slideUp.start();
    }
}
