/*
 * Logs each banner ad event under the "adTest" tag and, when a banner loads, resizes the MaxAdView
 * to a dimension resource and makes it visible. The view and its context are captured once in the
 * constructor. Resizing is skipped when the view, the context or the resource is missing; the
 * other callbacks only log.
 */
package app.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Handles banner ad callbacks and dynamically resizes the {@link MaxAdView}
 * so it always uses the configured height from resources once an ad is available.
 */
public final class BannerAdListener implements MaxAdViewAdListener {

    private static final String TAG = "adTest";

    public final MaxAdView adView;

    public final Context context;

    public BannerAdListener(MaxAdView adView) {
        this.adView = adView;
        this.context = adView.getContext();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Falls back to "UNKNOWN" when the ad or its format is null, so the log line always has a
        // format value.
        final String format = ad != null && ad.getFormat() != null ? ad.getFormat().toString() : "UNKNOWN";
        d("onAdLoaded: " + ad.getNetworkName()
                + ", Ad Unit ID: " + ad.getAdUnitId()
                + ", Format: " + format);

        if (adView == null) {
            w("onAdLoaded: MaxAdView reference is null, skip resizing banner");
            return;
        }

        // The context is fixed at construction, so it is re-read from the view only if the
        // constructor stored null.
        Context localContext = context != null ? context : adView.getContext();
        if (localContext == null) {
            w("onAdLoaded: Context is null, skip resizing banner");
            return;
        }

        int desiredHeight;
        // getDimensionPixelSize converts the dimension to whole pixels for the current density; a
        // missing resource ends the method before the view is touched.
        try {
            // banner height dimension
            desiredHeight = localContext.getResources()
                    .getDimensionPixelSize(2131165274);
        } catch (Resources.NotFoundException e) {
            e(TAG, "onAdLoaded: banner_height resource is missing", e);
            return;
        }

        ViewGroup.LayoutParams params = adView.getLayoutParams();
        // A view with no layout params gets new ones that fill the parent's width at the resource
        // height; otherwise only the height is changed and the existing width rule is kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight);
        } else {
            params.height = desiredHeight;
        }
        // Calling setLayoutParams is needed even after editing the params in place, because it
        // requests a new layout pass.
        adView.setLayoutParams(params);
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        d("onAdLoadFailed: adUnitId=" + s + ", error=" + maxError.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        e("onAdDisplayFailed: Ad Unit ID=" + ad.getAdUnitId()
                + ", Error Code=" + error.getCode()
                + ", Error Message=" + error.getMessage());
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        d("onAdClicked: " + ad.getAdUnitId());
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        d("onAdExpanded: " + ad.getAdUnitId());
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        d("onAdCollapsed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        d("onAdDisplayed (fullscreen only): " + ad.getNetworkName());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        d("onAdHidden (fullscreen only): " + ad.getAdUnitId());
    }

    private static void d(String message) {
        Log.d(TAG, message);
    }

    private static void w(String message) {
        Log.w(TAG, message);
    }

    /**
     * Unlike the other log helpers, this one takes its tag from the caller.
     */
    private static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    private static void e(String message) {
        Log.e(TAG, message);
    }
}
