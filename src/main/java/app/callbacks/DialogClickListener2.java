/*
 * Handles the buttons of a wallpaper-screen dialog. Three modes close the dialog and then apply
 * the wallpaper with a target number. The fourth opens the subscription screen.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.activities.WallpaperActivity;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final WallpaperActivity activity;
    public final AlertDialog dialog;

    public DialogClickListener2(WallpaperActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        WallpaperActivity activity = this.activity;
        // Mode 0 applies target 3, mode 2 applies target 1, and every other value except 1 applies
        // target 2.
        switch (mode) {
            case 0:
                dialog.dismiss();
                activity.applyWallpaper(3);
                break;
            case 1:
                // The subscription screen is started before the dialog closes, and no wallpaper is
                // applied in this case.
                Intent intent2 = new Intent(activity, SubscriptionActivity.class);
                activity.startActivity(intent2);
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                activity.applyWallpaper(1);
                break;
            default:
                dialog.dismiss();
                activity.applyWallpaper(2);
                break;
        }
    }
}
