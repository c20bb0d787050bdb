// Stand-in for FirebaseApp (firebase-common), which no registry here serves: initialize = initializeApp,
// c() = getInstance(), b(cls) = get(cls), the component lookup (only In-App Messaging is asked for).
package startup;

import a4.t_2;

import android.content.Context;

public final class AppInitializer {
    private static AppInitializer instance;

    public final t_2 inAppMessaging = new t_2();

    public static synchronized AppInitializer initialize(Context context) {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    public static synchronized AppInitializer c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /**
     * Any class other than the In-App Messaging type fails the cast, unlike FirebaseApp.get, which
     * looks up the component registered for that class.
     */
    public <T> T b(Class<T> cls) {
        return cls.cast(inAppMessaging);
    }
}
