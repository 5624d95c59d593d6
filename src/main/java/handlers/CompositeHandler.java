/*
 * One class serves two uses, picked by the caller. As the GIF screen's interstitial listener,
 * target and application must be the GifWallpaperActivity and the Application, since the callbacks
 * cast them. As a filter map, only put is used. Whatever happens to the ad, the screen ends up
 * finished: onAdHidden closes it after a display, and onAdDisplayFailed closes it right away,
 * while load events are ignored.
 */
package handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.elnovo.Application;
import com.elnovo.activities.GifWallpaperActivity;

import java.util.List;

/**
 * Mode 19 listens to the GIF screen's exit interstitial and closes the screen once the ad is gone.
 * Mode 29 is the filter map: names in keys and filter types in filterTypes, in put order.
 */
public final class CompositeHandler implements MaxAdListener {
    public final int mode;
    public final Object target;
    public final Object application;
    public List keys;
    public List filterTypes;

    public CompositeHandler(int mode, boolean flag) {
        this(null, null, flag, mode);
    }

    public CompositeHandler(Object target, Object application, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.application = application;
    }

    /**
     * Appends to both lists together, so index i of keys names index i of filterTypes; keys and
     * filterTypes must be assigned before the first put, since neither constructor sets them. A
     * duplicate key is kept as a separate entry.
     */
    public final void put(String key, Object filterType) {
        keys.add(key);
        filterTypes.add(filterType);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Pacing restarts from the shown ad, and finish no longer offers the ad again.
        ((GifWallpaperActivity) target).adShownOnExit = true;
        ((Application) application).onInterstitialShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ((GifWallpaperActivity) target).finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Setting adShownOnExit keeps finish from offering the ad again, so a failed display still
        // lets the screen close.
        GifWallpaperActivity activity = (GifWallpaperActivity) target;
        activity.adShownOnExit = true;
        activity.finish();
    }
}
