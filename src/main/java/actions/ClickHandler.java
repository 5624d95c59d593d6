/*
 * Info-button listener that reads the wallpaper off the GIF activity it was given and shows that
 * wallpaper in a dialog.
 */
package actions;

import android.view.View;

import app.wallpaper.ConfirmDialogFragment;

import com.elnovo.activities.GifWallpaperActivity;

/** Mode 7: the GIF screen's info button shows the wallpaper's name and category in a dialog. */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;

    /**
     * The mode argument is not stored, so every instance acts as mode 7 and target must be a
     * GifWallpaperActivity.
     */
    public ClickHandler(Object target, int mode) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        GifWallpaperActivity activity = (GifWallpaperActivity) target;
        ConfirmDialogFragment.newInstance(activity.wallpaper.getName(), activity.wallpaper.getCategories())
                .show(activity.getSupportFragmentManager(), "info");
    }
}
