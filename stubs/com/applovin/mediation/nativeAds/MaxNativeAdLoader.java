// Stand-in for the ad SDK's native ad loader: loadAd delivers a blank view and ad on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onNativeAdLoaded(new MaxNativeAdView(null, context), new MaxAd(adUnitId, MaxAdFormat.NATIVE));
            }
        });
    }

    /**
     * This does nothing here; the SDK fills the view's asset views from the ad.
     */
    public void render(MaxNativeAdView view, MaxAd ad) {
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
    }
}
