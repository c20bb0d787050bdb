// Stand-in for UMP's ConsentDebugSettings (user-messaging-platform).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * These settings carry nothing, while UMP's builder can also set a debug geography and
         * test devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
