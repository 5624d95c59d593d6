/*
 * Closes the wallpaper screen on click. Every mode value, 0 included, ends in finish(), so mode
 * doesn't change the result.
 */
package app.callbacks;

import android.view.View;

import com.elnovo.activities.WallpaperActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int mode;
    public final WallpaperActivity activity;

    public FinishClickListener(WallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
