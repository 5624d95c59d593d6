// Stand-in for the ad SDK's rewarded ad: between displayed and hidden the user is rewarded.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends FullscreenAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.REWARDED, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new ad is made on every call here, while the SDK returns one shared instance per ad
        // unit id.
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onShown() {
        handler.post(() -> {
            if (listener != null) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
            }
        });
    }
}
