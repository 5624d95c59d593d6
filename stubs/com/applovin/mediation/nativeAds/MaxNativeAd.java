// Stand-in for the ad SDK's native ad data (a blank ad never expires).
package com.applovin.mediation.nativeAds;

public final class MaxNativeAd {
    public boolean isExpired() {
        return false;
    }
}
