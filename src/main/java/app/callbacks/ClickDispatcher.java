/*
 * Forwards a click to the shared ActionHandler's showWallpaperDialog, passing the held activity
 * and its wallpaper. The mode picks the cast: 0 for GifWallpaperActivity, 1 for IconActivity, and
 * any other value for WallpaperActivity.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.models.WallsPOJO;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the activity's class, or the cast in onClick throws ClassCastException.
     */
    private final int mode;
    private final AppCompatActivity activity;
    private final ActionHandler wallpaperAction;

    public ClickDispatcher(AppCompatActivity activity, ActionHandler wallpaperAction, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.wallpaperAction = wallpaperAction;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                // The wallpaper is read at click time, not at construction, so the dialog gets
                // whatever the screen holds then.
                WallsPOJO wallsPojo = gifWallpaperActivity.wallpaper;
                wallpaperAction.showWallpaperDialog(gifWallpaperActivity, wallsPojo);
                break;
            case 1:
                IconActivity iconActivity = (IconActivity) this.activity;
                wallsPojo = iconActivity.wallpaper;
                wallpaperAction.showWallpaperDialog(iconActivity, wallsPojo);
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                wallsPojo = wallpaperActivity.wallpaper;
                wallpaperAction.showWallpaperDialog(wallpaperActivity, wallsPojo);
                break;
        }
    }
}
