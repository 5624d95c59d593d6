// Stand-in for the ad SDK's full-screen ads: load reports loaded; show reports displayed, then
// hidden. Callbacks go to the listener set at delivery time, on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

abstract class FullscreenAd {
    final Handler handler = new Handler(Looper.getMainLooper());
    final MaxAd ad;
    final Activity activity;
    MaxAdListener listener;
    boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format, Activity activity) {
        ad = new MaxAd(adUnitId, format);
        this.activity = activity;
    }

    public void loadAd() {
        // A load always succeeds here, even on repeat calls; the SDK can report onAdLoadFailed.
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
        onShown();
        // The hidden callback follows at once here; the SDK sends it only when the user closes the
        // ad.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    void onShown() {
    }
}
