// Stand-in for UMP's ConsentRequestParameters (user-messaging-platform).
package com.google.android.ump;

public final class ConsentRequestParameters {

    public static final class Builder {
        /**
         * Ignores the settings; UMP keeps them.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
