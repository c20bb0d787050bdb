/*
 * Holds no state, so the one INSTANCE serves every caller. invoke returns Boolean.TRUE on each
 * call and so never holds the rating prompt back.
 */
package home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The app's own condition for the rating prompt: it adds none to the launch and day counts. */
public final class RatingCondition extends Lambda implements Function0 {
    public static final RatingCondition INSTANCE = new RatingCondition();

    public RatingCondition() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
