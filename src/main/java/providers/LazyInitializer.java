/*
 * Supplies a new PreferenceSwapper over the home activity's settings on each call, so whoever
 * holds this function decides whether that swapper is kept and reused.
 */
package providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceSwapper;

import welrario.all.language.translator.free.HomeActivity;

/**
 * Builds, on first use, the language swapper over the home screen's settings.
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final HomeActivity activity;
    public final int mode;

    public LazyInitializer(HomeActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return new PreferenceSwapper(this.activity.getSettings());
    }
}
