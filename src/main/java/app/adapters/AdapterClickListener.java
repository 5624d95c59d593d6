/*
 * Load callback that takes the rendered view from NativeAdManager and hands it to the
 * ExitNativeAdFragment given as target.
 */
package app.adapters;

import app.wallpaper.NativeAdLoadListener;
import app.wallpaper.ExitNativeAdFragment;
import app.wallpaper.NativeAdManager;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Listener shared by the walls grid and the exit sheet. For the exit sheet it attaches the native
 * ad view once the ad has loaded.
 */
public final class AdapterClickListener implements NativeAdLoadListener {
    public final Object target;

    public AdapterClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoaded() {
        MaxNativeAdView adView = NativeAdManager.getInstance().getAdView();
        // When there is no view yet, nothing is attached; target must be an ExitNativeAdFragment,
        // or the cast throws.
        if (adView != null) {
            ((ExitNativeAdFragment) target).attachAdView(adView);
        }
    }
}
