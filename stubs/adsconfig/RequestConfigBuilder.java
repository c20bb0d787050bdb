// Stand-in for AdMob's RequestConfiguration and its Builder (play-services-ads); build() returns the builder itself.
package adsconfig;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfigBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();

    public RequestConfigBuilder setTestDeviceIds(List<String> ids) {
        testDeviceIds.clear();
        testDeviceIds.addAll(ids);
        return this;
    }

    /**
     * Returns this builder; AdMob's build() returns a RequestConfiguration.
     */
    public RequestConfigBuilder build() {
        return this;
    }
}
