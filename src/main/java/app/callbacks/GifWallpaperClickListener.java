/*
 * Handles two buttons of a GifWallpaperActivity. Mode 0 closes the activity; any other mode
 * toggles the activity's wallpaper in the WallsStore singleton. A stored wallpaper is deleted, a
 * missing one is saved, and the favourite icon is switched to the drawable for the new state.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.elnovo.activities.GifWallpaperActivity;

import app.walls.store.WallsStore;

public final class GifWallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final GifWallpaperActivity activity;

    public GifWallpaperClickListener(GifWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        GifWallpaperActivity gifWallpaperActivity = this.activity;
        switch (mode) {
            case 0:
                ((GifWallpaperActivity) gifWallpaperActivity).finish();
                break;

            default:
                // Toggle the wallpaper in the local store
                if (WallsStore.getInstance().exists(((GifWallpaperActivity) gifWallpaperActivity).wallpaper)) {
                    // The icon follows the branch this click took and does not re-read the store
                    // afterwards.
                    WallsStore.getInstance().delete(((GifWallpaperActivity) gifWallpaperActivity).wallpaper);
                    ((ImageView) ((GifWallpaperActivity) gifWallpaperActivity).binding.favoriteIcon).setImageResource(2131231015);
                } else {
                    WallsStore.getInstance().save(((GifWallpaperActivity) gifWallpaperActivity).wallpaper);
                    ((ImageView) ((GifWallpaperActivity) gifWallpaperActivity).binding.favoriteIcon).setImageResource(2131231016);
                }
        }
    }
}
