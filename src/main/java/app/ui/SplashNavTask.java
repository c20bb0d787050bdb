/*
 * A Runnable whose run calls openNextScreen on the activity and then showInterstitialAd, the same
 * order SplashAnimatorListener uses after the exit animation.
 */
package app.ui;

import welrario.all.language.translator.free.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/** Continues from the splash screen; both modes do the same. */
public final class SplashNavTask implements Runnable {

    /**
     * Any value gives the same result, since both branches of run make the same two calls.
     */
    public final int mode;
    public final SplashActivity activity;

    public SplashNavTask(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = SplashActivity.defaultValue;
                // checkNotNullParameter throws before any navigation if the activity reference is
                // null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openNextScreen();
                activity.showInterstitialAd();
                return;
            }
            default: {
                int i2 = SplashActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openNextScreen();
                activity.showInterstitialAd();
                return;
            }
        }
    }
}
