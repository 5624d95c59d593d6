/*
 * Receives native ad results for NativeAdManager and writes them into its public fields. On
 * success it logs the ad's details, destroys any ad the manager still holds and stores the new
 * one. It then renders the ad into a fresh MaxNativeAdView built from the manager's binder and
 * notifies the load listener. On failure it clears both ad fields.
 */
package app.wallpaper;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Forwards AppLovin native ad events to {@link NativeAdManager}.
 */
public final class NativeAdListener extends MaxNativeAdListener {

    public final NativeAdManager manager;
    public final Context context;

    public NativeAdListener(NativeAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd loadedAd) {
        Log.d("adTest", "🎉 Native ad successfully loaded");
        Log.d("adTest", "Ad Network: " + loadedAd.getNetworkName());
        Log.d("adTest", "Ad Format: " + loadedAd.getFormat().getLabel());
        Log.d("adTest", "Creative ID: " + loadedAd.getCreativeId());
        Log.d("adTest", "Waterfall: " + loadedAd.getWaterfall());

        // The previous ad is released through the loader before the field is overwritten, so the
        // manager holds at most one ad.
        if (manager.nativeAd != null) {
            manager.adLoader.destroy(manager.nativeAd);
        }
        manager.nativeAd = loadedAd;
        // The view is built with this listener's context and the binder set when loading began, so
        // adViewBinder must already be non-null.
        manager.nativeAdView = new MaxNativeAdView(manager.adViewBinder, context);
        manager.adLoader.render(manager.nativeAdView, manager.nativeAd);

        // The listener is notified only after rendering, so a listener that fetches the view gets
        // a filled one.
        if (manager.loadListener != null) {
            manager.loadListener.onLoaded();
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("adTest",
                "❌ Native ad failed to load: code=" + error.getCode()
                        + " message=" + error.getMessage()
                        + " mediatedCode=" + error.getMediatedNetworkErrorCode()
                        + " mediatedMessage=" + error.getMediatedNetworkErrorMessage());
        // Once both fields are cleared, getAdView returns null until another load succeeds.
        manager.nativeAd = null;
        manager.nativeAdView = null;
    }
}
