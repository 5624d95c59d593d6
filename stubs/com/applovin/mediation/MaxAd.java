// Stand-in for the ad SDK's loaded ad: a blank ad of the stand-in network.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final MaxNativeAd nativeAd;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
        nativeAd = format == MaxAdFormat.NATIVE ? new MaxNativeAd() : null;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    public String getNetworkName() {
        return "Stand-in";
    }

    public String getCreativeId() {
        return "";
    }

    public String getWaterfall() {
        return "";
    }

    public double getRevenue() {
        // This is always 0 here, while the SDK reports the ad's estimated revenue.
        return 0;
    }
}
