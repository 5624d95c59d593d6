package app.wallpaper;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

/**
 * Handles loading and displaying native ads with AppLovin.
 * Stores the application context internally for reloading expired ads.
 */
public final class NativeAdManager {

    // Lazily created singleton instance
    public static NativeAdManager instance;

    // AppLovin native ad variables
    public MaxNativeAdLoader adLoader;
    public MaxAd nativeAd;
    public MaxNativeAdView nativeAdView;
    public MaxNativeAdViewBinder adViewBinder;
    /**
     * Set only by loadAd2 and used for reloads after expiry, so it is null until the first load.
     */
    public Context appContext;

    // Optional listener for ad load completion
    public NativeAdLoadListener loadListener;

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static NativeAdManager getInstance() {
        // Not synchronized. The lazy check assumes all calls come from one thread.
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Checks if the current user is premium.
     * Removes the native ad if premium; otherwise, ensures ad remains visible.
     *
     * @param context Context used for checking premium status
     */
    public void hideIfPremium(Context context) {
        if (com.bumptech.glide.e_2.a0(context)) {
            Log.d("adTest", "✅ Premium user detected. Hiding exit native ad.");

            // Remove native ad view from its parent
            if (nativeAdView != null) {
                ViewGroup parent = (ViewGroup) nativeAdView.getParent();
                if (parent != null) {
                    parent.removeView(nativeAdView);
                    Log.d("adTest", "Native AdView removed from parent.");
                }
                nativeAdView = null;
            }

            // Destroy ad
            if (nativeAd != null) {
                // Assumes adLoader is non-null whenever nativeAd is set.
                adLoader.destroy(nativeAd);
                nativeAd = null;
            }

            // Destroy ad loader
            if (adLoader != null) {
                adLoader.destroy();
                adLoader = null;
            }
        } else {
            Log.d("adTest", "Non-premium user. Exit native ad remains visible.");
        }
    }

    /**
     * Destroys all native ad resources (ad loader and views).
     * Should be called when ads are no longer needed to free memory.
     */
    public void destroyAds() {
        // Remove native ad view from parent
        if (nativeAdView != null) {
            ViewGroup parent = (ViewGroup) nativeAdView.getParent();
            if (parent != null) {
                parent.removeView(nativeAdView);
            }
            nativeAdView = null;
        }

        // Destroy ad
        if (nativeAd != null) {
            // The ad is destroyed through its loader, so the loader must be destroyed last. After
            // this, loadAd2 has to run again before another ad can load.
            adLoader.destroy(nativeAd);
            nativeAd = null;
        }

        // Destroy ad loader
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
    }

    /**
     * Returns the current native ad view.
     * If the cached ad has expired, it destroys the old ad and starts loading a new one.
     *
     * @return MaxNativeAdView or null if not available/expired.
     */
    public MaxNativeAdView getAdView() {
        if (nativeAdView == null) {
            return null;
        }

        // A view without its ad is treated as unusable.
        if (nativeAd == null) {
            Log.e("adTest", "❌ nativeAd is null while nativeAdView is not, returning null.");
            return null;
        }

        MaxNativeAd nativeAdData = nativeAd.getNativeAd();
        // An ad whose native data is null is treated as not expired and is returned.
        if (nativeAdData != null && nativeAdData.isExpired()) {
            Log.d("adTest", "⚠️ Ad expired, reloading...");
            adLoader.destroy(nativeAd);
            adLoader.destroy();
            nativeAdView = null;
            // This call returns null. A new view appears through getAdView only after
            // onNativeAdLoaded sets it.
            loadAd2(appContext);
            return null;
        }

        return nativeAdView;
    }

    /**
     * Creates a new ad loader and view binder and starts loading a native ad.
     * Stores the application context internally.
     *
     * @param context Context used to get resources and create the loader.
     */
    public void loadAd2(Context context) {
        // Store application context internally
        this.appContext = context.getApplicationContext();

        Log.d("adTest", "✅ loadAd() called");

        // The ad unit id comes from a string resource. The loader itself uses the caller's
        // context.
        adLoader = new MaxNativeAdLoader(context.getString(2131886366), context);

        // Binder for the native ad layout and its title, body, icon, media and call-to-action views
        adViewBinder = new MaxNativeAdViewBinder.Builder(2131493052)
                .setTitleTextViewId(2131296876)
                .setBodyTextViewId(2131296870)
                .setIconImageViewId(2131296873)
                .setMediaContentViewGroupId(2131296875)
                .setCallToActionButtonId(2131296872)
                .build();

        // Set ad listener
        adLoader.setNativeAdListener(new NativeAdListener(this, context));

        Log.d("adTest", "🚀 Starting to load native ad...");
        adLoader.loadAd();
    }
}
