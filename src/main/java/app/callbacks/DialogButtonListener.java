/*
 * Handles the two buttons of the reward dialog that MenuActionRunnable builds for IconActivity.
 * Mode 0 opens SubscriptionActivity; any other mode sets the wallpaper for premium users or starts
 * a rewarded ad for others. Both paths dismiss the dialog afterwards.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.elnovo.R;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.SubscriptionActivity;

public final class DialogButtonListener implements View.OnClickListener {
    private final int mode;
    private final IconActivity activity;
    private final AlertDialog dialog;

    public DialogButtonListener(IconActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        IconActivity iconActivity = this.activity;
        switch (mode) {
            case 0:
                iconActivity.startActivity(new Intent(iconActivity, SubscriptionActivity.class));
                dialog.dismiss();
                return;
            default:
                // Premium is read here from SubscriptionPrefs only, while MenuActionRunnable reads
                // it from the e_2.W store.
                SharedPreferences prefs = iconActivity.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
                boolean isPremium = prefs.getBoolean("isPremiumUser", false);
                if (isPremium) {
                    iconActivity.isSettingWallpaper = true;
                    iconActivity.saveWallpaper();
                } else {
                    ((ProgressBar) iconActivity.binding.progressBar).setVisibility(View.VISIBLE);
                    // A new ad is built only when none is held; RewardedAdCallback then hides the
                    // progress bar, shows the ad once it is ready, and saves the wallpaper on
                    // reward.
                    if (iconActivity.rewardedAd == null) {
                        iconActivity.rewardedAd = MaxRewardedAd.getInstance(iconActivity.getString(R.string.applovin_rewardedid), iconActivity);
                        iconActivity.rewardedAd.setListener(new RewardedAdCallback(iconActivity));
                        iconActivity.rewardedAd.loadAd();
                    }
                }
                dialog.dismiss();
        }
    }
}
