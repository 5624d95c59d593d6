/*
 * Receives rewarded-ad events for IconActivity after DialogButtonListener starts a load. A loaded,
 * ready ad is shown at once, and the reward sets isSettingWallpaper and saves the wallpaper. A
 * failed load, a failed display or a hidden ad clears the activity's rewardedAd, so
 * DialogButtonListener builds a fresh ad on the next tap.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.elnovo.activities.IconActivity;

/**
 * @noinspection ALL
 */
public final class RewardedAdCallback implements MaxRewardedAdListener {
    private final IconActivity activity;

    public RewardedAdCallback(IconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        IconActivity iconActivity = this.activity;
        iconActivity.rewardedAd = null;
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        IconActivity iconActivity = this.activity;
        iconActivity.rewardedAd = null;
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        IconActivity iconActivity = this.activity;
        ((ProgressBar) iconActivity.binding.progressBar).setVisibility(View.GONE);
        Toast.makeText(iconActivity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
        iconActivity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        IconActivity iconActivity = this.activity;
        ((ProgressBar) iconActivity.binding.progressBar).setVisibility(View.GONE);
        // If the field was cleared or isReady is false when loading ends, nothing is shown and
        // only a log line is written; the progress bar is hidden either way.
        if (iconActivity.rewardedAd == null || !iconActivity.rewardedAd.isReady()) {
            Log.d("IconActivity", "The rewarded ad wasn't ready yet.");
        } else {
            iconActivity.rewardedAd.showAd();
        }
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        IconActivity iconActivity = this.activity;
        // Set before saving, so a later tap in MenuActionRunnable mode 2 skips the reward dialog.
        iconActivity.isSettingWallpaper = true;
        iconActivity.saveWallpaper();
    }
}
