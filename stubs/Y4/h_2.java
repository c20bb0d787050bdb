// Stands in for the ML Kit context under this name: c() is the instance, b() its application context.
// Nothing in this build initialises ML Kit's context, so c() reports that, as ML Kit does.
package Y4;

import android.content.Context;

public final class h_2 {
    private static h_2 instance;
    private final Context context;

    private h_2(Context context) {
        this.context = context;
    }

    /**
     * instance is never set here, so c() always throws.
     */
    public static h_2 c() {
        if (instance == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return instance;
    }

    public Context b() {
        return this.context;
    }
}
