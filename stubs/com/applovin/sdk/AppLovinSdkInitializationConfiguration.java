// Stand-in for the ad SDK's initialization configuration.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkInitializationConfiguration {
    /**
     * The key and context are ignored, and setMediationProvider keeps nothing, unlike the real
     * builder, which carries them into initialization.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
