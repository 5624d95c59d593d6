// Stand-in for the ad SDK's configuration handed to the init callback.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    /**
     * Fixed value here whatever the user's location; the real SDK reports the country it detected.
     */
    public String getCountryCode() {
        return "";
    }

    public boolean isTestModeEnabled() {
        return false;
    }
}
