/*
 * Handles the confirm button of a wallpaper dialog, using mode 0 for a GifWallpaperActivity and
 * any other mode for a WallpaperActivity. Premium users, per the "SubscriptionPrefs" flag, get the
 * action right away. Everyone else sees the progress bar while a rewarded ad is created and
 * loaded, with an AdEventListener that carries showAd and the activity kind. The dialog is
 * dismissed in every case.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.WallpaperActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * On the premium path, true runs saveWallpaper and false runs loadWallpaperImage. Otherwise
     * the value is passed unchanged to AdEventListener.
     */
    public final boolean showAd;
    public  final AlertDialog dialog;

    public DialogClickListener(AppCompatActivity activity, boolean showAd, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity=activity;
        this.showAd = showAd;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;
        boolean showAd = this.showAd;
        AppCompatActivity appCompatActivity=this.activity;
        switch (mode) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) appCompatActivity;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
                boolean isPremiumUser = sharedPreferences.getBoolean("isPremiumUser", false);

                if (isPremiumUser) {
                    if (showAd) {
                        activity.isSettingWallpaper = true;
                        activity.saveWallpaper();
                    } else {
                        activity.isSaving = true;
                        activity.loadWallpaperImage();
                    }
                } else {
                    ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);

                    // A rewarded ad is created and loaded only when the activity has none. If one
                    // already exists, this click only shows the progress bar.
                    if(activity.rewardedAd == null){
                        activity.rewardedAd = MaxRewardedAd.getInstance(activity.getString(2131886406), activity);
                        // The final 0 tells AdEventListener its target is a GifWallpaperActivity;
                        // the other branch passes 1 for a WallpaperActivity.
                        activity.rewardedAd.setListener(new AdEventListener(activity, showAd, 0));
                        activity.rewardedAd.loadAd();
                    }
                }

                dialog.dismiss();
                break;

            // Any mode other than 0 casts to WallpaperActivity, so pairing such a mode with a
            // GifWallpaperActivity throws ClassCastException.
            default:
                WallpaperActivity activity2 = (WallpaperActivity) appCompatActivity;
                SharedPreferences sharedPreferences2 = activity2.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
                boolean isPremiumUser2 = sharedPreferences2.getBoolean("isPremiumUser", false);

                if (isPremiumUser2) {
                    if (showAd) {
                        activity2.isSettingWallpaper = true;
                        activity2.saveWallpaper();
                    } else {
                        activity2.isSaving = true;
                        activity2.loadWallpaperImage();
                    }
                } else {
                        ((ProgressBar) activity2.binding.progressBar).setVisibility(View.VISIBLE);
                    if(activity2.rewardedAd == null){
                        activity2.rewardedAd = MaxRewardedAd.getInstance( activity2.getString(2131886406), activity2 );
                        activity2.rewardedAd.setListener( new AdEventListener(activity2, showAd, 1) );
                        activity2.rewardedAd.loadAd();
                    }
                }

                dialog.dismiss();

        }

    }
}
