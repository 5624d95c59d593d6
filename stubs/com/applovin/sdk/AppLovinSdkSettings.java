// Stand-in for the ad SDK's settings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    public boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
