/*
 * Runs one of three debounced click actions, chosen by the mode given at construction, and casts
 * the held activity to the screen that mode expects. Modes 0 and 1 save or load a GIF wallpaper
 * and go straight through when the e_2.a0 check passes or the wallpaper is not premium; otherwise
 * they open the set-wallpaper dialog. Any other mode captures the filter view into a PNG in app
 * storage and returns its path to the calling screen. It may then show an interstitial ad to
 * non-premium users.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.e_2;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import app.wallpaper.DebouncedClickListener;
import compat.PermissionCompat;

/**
 * @noinspection ALL
 */
public final class ActionRunnable extends DebouncedClickListener {
    /**
     * Selects the branch in onDebouncedClick: 0 and 1 expect a GifWallpaperActivity and every
     * other value a FilterActivity, so a mismatched pair throws ClassCastException on click.
     */
    private final int mode;
    private final Activity activity;

    public ActionRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                boolean flag = false;
                // Below API 29 the storage write permission is checked at runtime; from 29 on flag
                // stays false and the save goes ahead with no request.
                if (android.os.Build.VERSION.SDK_INT < 29) {
                    flag = activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0;
                }
                if (flag) {
                    // Request code 1 goes to the activity's permission result, and this click ends
                    // here without saving.
                    PermissionCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                } else {
                    GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) activity;
                    boolean isPremium = e_2.a0(gifWallpaperActivity);
                    if (isPremium) {
                        gifWallpaperActivity.saveWallpaper();
                    } else {
                        // A premium wallpaper opens the dialog unless isSettingWallpaper is
                        // already set, which the reward path in AdEventListener sets before
                        // saving; mode 0 passes true and mode 1 passes false.
                        if (gifWallpaperActivity.wallpaper.isPremium() && !gifWallpaperActivity.isSettingWallpaper) {
                            GifWallpaperActivity.showSetWallpaperDialog(gifWallpaperActivity, true);
                        } else {
                            gifWallpaperActivity.saveWallpaper();
                        }
                    }
                }
                return;
            case 1:
                GifWallpaperActivity gifWallpaperActivity = (GifWallpaperActivity) this.activity;
                boolean isPremium = e_2.a0(gifWallpaperActivity);
                if (isPremium) {
                    gifWallpaperActivity.loadWallpaperImage();
                } else {
                    // Mode 1 tests isSaving instead, the flag AdEventListener sets before it calls
                    // loadWallpaperImage.
                    if (gifWallpaperActivity.wallpaper.isPremium() && !gifWallpaperActivity.isSaving) {
                        GifWallpaperActivity.showSetWallpaperDialog(gifWallpaperActivity, false);
                    } else {
                        gifWallpaperActivity.loadWallpaperImage();
                    }
                }
                return;
            default:
                FilterActivity filterActivity = (FilterActivity) activity;
                try {
                    // capture() can throw InterruptedException; then only the stack trace is
                    // printed and whatever previewBitmap already held is what gets saved below.
                    filterActivity.previewBitmap = ((GPUImageView) filterActivity.binding.gpuImageView).capture();
                    Log.d("FilterActivity", "applyBitmap size: " + filterActivity.previewBitmap.getWidth() + "x" + filterActivity.previewBitmap.getHeight());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Bitmap bitmapToSave = filterActivity.previewBitmap;
                // The images folder under getFilesDir() is made on first use, and each save writes
                // over the same applied_image.png.
                File file = new File(filterActivity.getFilesDir(), "images");
                if (!file.exists()) {
                    file.mkdir();
                }
                File file2 = new File(file, "applied_image.png");
                try (FileOutputStream fos = new FileOutputStream(file2)) {
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } catch (IOException e) {
                    // A failed write hands back no path: the screen stays open with a toast.
                    e.printStackTrace();
                    Toast.makeText(filterActivity, "Failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String filePath = file2.getAbsolutePath();
                Log.d("FilterActivity", "Saved filtered image to file: " + filePath);
                // filterName decides which screen gets the path as the applyBitmapPath extra with
                // RESULT_OK; any other value returns no result and leaves the screen open.
                if ("code_wall".equals(filterActivity.filterName)) {
                    Intent intent = new Intent(filterActivity, WallpaperActivity.class);
                    intent.putExtra("applyBitmapPath", filePath);
                    filterActivity.setResult(Activity.RESULT_OK, intent);
                    filterActivity.finish();
                } else if ("code_icon".equals(filterActivity.filterName)) {
                    Intent intent = new Intent(filterActivity, IconActivity.class);
                    intent.putExtra("applyBitmapPath", filePath);
                    filterActivity.setResult(Activity.RESULT_OK, intent);
                    filterActivity.finish();
                }

                // Premium counts if either preference store says so; finish() only schedules the
                // close, so this check still runs and the ad can show while the screen is closing.
                SharedPreferences sharedPreferences = e_2.W(filterActivity);
                boolean isPremiumUser = sharedPreferences.getBoolean("isPremiumUser", false)
                        || filterActivity.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE).getBoolean("isPremiumUser", false);
                if (!isPremiumUser && filterActivity.interstitialAd != null && filterActivity.interstitialAd.isReady()) {
                    filterActivity.interstitialAd.setListener(new ActionHandler(filterActivity, 0));
                    filterActivity.interstitialAd.showAd();
                }
        }
    }
}
