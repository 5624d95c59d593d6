/*
 * Receives AppLovin MAX rewarded-ad events for a wallpaper screen: mode 0 casts the held activity
 * to GifWallpaperActivity, and any other mode casts it to WallpaperActivity. Both screens expose
 * the same fields, so each callback does one matching action per branch. The activity's rewardedAd
 * field is the shared state: a failed load, a failed display or a hidden ad clears it, and a load
 * that finds it ready shows it at once. The reward callback then sets a flag and either saves the
 * wallpaper or loads its image, depending on showAfterReward.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.WallpaperActivity;

public final class AdEventListener implements MaxRewardedAdListener {
    private void handleAdStart(MaxAd maxAd) {

    }

    private void handleAdRetry(MaxAd maxAd) {

    }

    private void handleAdEnd(MaxAd maxAd) {

    }

    private void handleAdDismiss(MaxAd maxAd) {

    }

    /**
     * Fixed at construction: true makes the reward set isSettingWallpaper and call saveWallpaper,
     * false makes it set isSaving and call loadWallpaperImage.
     */
    private final boolean showAfterReward;
    /**
     * 0 means GifWallpaperActivity and every other value WallpaperActivity; a wrong pairing throws
     * ClassCastException when the first event arrives.
     */
    private final int mode;
    private final AppCompatActivity activity;

    public AdEventListener(AppCompatActivity activity, boolean showAfterReward, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.showAfterReward = showAfterReward;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (mode) {
            case 0:
                GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                // Only the reference is dropped after a display failure; no retry is made here.
                gifWallpaperActivity.rewardedAd = null;
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                wallpaperActivity.rewardedAd = null;
                break;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        switch (mode) {
            case 0:
                GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                // Runs when the ad closes, whether or not a reward was given, so the finished ad
                // object is not kept on the screen.
                gifWallpaperActivity.rewardedAd = null;
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                wallpaperActivity.rewardedAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        switch (mode) {
            case 0:
                // A failed load hides the progress bar and tells the user by toast, then clears
                // the reference so the screen holds no dead ad.
                GifWallpaperActivity gifWallpaperActivity1 = (GifWallpaperActivity) this.activity;
                ((ProgressBar) gifWallpaperActivity1.binding.progressBar).setVisibility(View.GONE);
                Toast.makeText(gifWallpaperActivity1, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
                gifWallpaperActivity1.rewardedAd = null;
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                ((ProgressBar) wallpaperActivity.binding.progressBar).setVisibility(View.GONE);
                Toast.makeText(wallpaperActivity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
                wallpaperActivity.rewardedAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        switch (mode) {
            case 0:
                GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                ((ProgressBar) gifWallpaperActivity.binding.progressBar).setVisibility(View.GONE);
                // A finished load is not enough: showAd needs the field still set and isReady
                // true, otherwise only a log line is written and nothing is shown.
                if (gifWallpaperActivity.rewardedAd == null || !gifWallpaperActivity.rewardedAd.isReady()) {
                    Log.d("GifWallpaperActivity", "The rewarded ad wasn't ready yet.");
                    return;
                } else {
                    gifWallpaperActivity.rewardedAd.showAd();
                }
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                ((ProgressBar) wallpaperActivity.binding.progressBar).setVisibility(View.GONE);
                if (wallpaperActivity.rewardedAd == null || !wallpaperActivity.rewardedAd.isReady()) {
                    Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
                    return;
                } else {
                    wallpaperActivity.rewardedAd.showAd();
                }
                break;
        }
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        switch (mode) {
            case 0:
                // The flag is set before saving so ActionRunnable mode 0 sees isSettingWallpaper
                // and saves without reopening the premium dialog.
                if (showAfterReward) {
                    GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                    gifWallpaperActivity.isSettingWallpaper = true; // Setting wallpaper
                    gifWallpaperActivity.saveWallpaper();
                } else {
                    GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                    // isSaving is the flag ActionRunnable mode 1 reads to skip the dialog before
                    // loading the image.
                    gifWallpaperActivity.isSaving = true;
                    gifWallpaperActivity.loadWallpaperImage();
                }
                break;
            default:
                if (showAfterReward) {
                    WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                    wallpaperActivity.isSettingWallpaper = true; // Setting wallpaper
                    wallpaperActivity.saveWallpaper();
                } else {
                    WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                    wallpaperActivity.isSaving = true;
                    wallpaperActivity.loadWallpaperImage();
                }
                break;
        }
    }
}
