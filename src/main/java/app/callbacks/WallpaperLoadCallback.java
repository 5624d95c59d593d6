/*
 * Reacts to load results for GifWallpaperActivity, with the mode set at construction picking one
 * of four jobs. Mode 0 receives a drawable and, for a GIF, starts a second request that carries a
 * mode 3 callback, then opens the system live-wallpaper picker for GIFWallpaperService. Mode 1
 * puts the GIF in the screen's view. Mode 2 copies a downloaded file to a timestamped GIF in a
 * public Downloads subfolder, and mode 3 writes default.gif. Every ready branch returns false, and
 * only a mode 1 failure returns true, after closing the screen.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e_2;
import com.bumptech.glide.RequestBuilder;
import com.elnovo.R;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.utils.GIFWallpaperService;
import app.wallpaper.events.MultiModeListener;
import engine.LoadError;
import executors.TaskExecutor;
import gifs.GifResourceDrawable;
import requests.LoadListener;
import targets.DownloadTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * @noinspection ALL
 */
public final class WallpaperLoadCallback implements LoadListener {
    private final int mode;
    private final GifWallpaperActivity activity;

    public WallpaperLoadCallback(GifWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLoadReady(Object obj, boolean z6) {
        GifWallpaperActivity activity = this.activity;
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) obj;
                if (drawable instanceof GifResourceDrawable) {
                    // Mode 3 copies the downloaded file to default.gif in the app's files dir
                    RequestBuilder glideGif = Glide.with(activity.binding.gifImageView.getContext())
                            .h()
                            .x(activity.wallpaper.getUrl())
                            .w(new WallpaperLoadCallback(activity, 3));
                    // The second request reuses the wallpaper URL with a DownloadTarget on the
                    // main-thread executor, and the picker below is opened right after it is
                    // started.
                    glideGif.u(new DownloadTarget(glideGif.context), null, glideGif, TaskExecutor.MAIN_THREAD);

                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    ComponentName componentName = new ComponentName(activity, GIFWallpaperService.class);
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName);
                    // resolveActivity returns null when no app handles the live-wallpaper change
                    // action, so the toast stands in for the ActivityNotFoundException
                    // startActivity would throw.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "Live wallpaper not supported on this device.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Any drawable that is not a GifResourceDrawable gets only this toast and no
                    // picker.
                    Toast.makeText(activity, "Wallpaper application not possible", Toast.LENGTH_SHORT).show();
                }
                return false;

            case 1:
                // Mode 1 expects a GifResourceDrawable; any other result type throws
                // ClassCastException here.
                GifResourceDrawable gif = (GifResourceDrawable) obj;
                GifImageView imageView = (GifImageView) activity.binding.gifImageView;
                imageView.setImageDrawable(gif);
                imageView.setTag(Boolean.TRUE);
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                return false;

            case 2:
                File bytes = (File) obj;
                final String appName = activity.getResources().getString(R.string.app_name);
                // Files go to Downloads/<app name>; if the folder is missing and mkdirs fails,
                // outputFile stays null, the copy is skipped, and the interstitial check still
                // runs.
                File rootDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName);
                File outputFile = null;

                if (rootDir.exists() || rootDir.mkdirs()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                    String timeStamp = dateFormat.format(new Date());
                    // A save at 14:05:09 gives <app name>_<yyyyMMdd>_140509.gif; two saves in the
                    // same second share a name, and the second overwrites the first.
                    String fileName = appName + "_" + timeStamp + ".gif";
                    File filePath = new File(rootDir.getPath() + File.separator + fileName);
                    outputFile = filePath;
                }

                if (outputFile != null) {
                    try (InputStream inputStream = new FileInputStream(bytes);
                         OutputStream outputStream = new FileOutputStream(outputFile)) {
                        // Copies in 1 KB chunks: read returns -1 at end of file, and writing only
                        // bytesRead bytes keeps the last partial chunk free of stale buffer bytes.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        // Scanning the new path adds it to the media store, and GifScanListener
                        // receives the completion.
                        MediaScannerConnection.scanFile(
                                ((GifImageView) activity.binding.gifImageView).getContext(),
                                new String[]{outputFile.getAbsolutePath()},
                                null,
                                new GifScanListener(activity)
                        );
                    } catch (IOException e) {
                        // Open or copy failures are reported with a toast, which ends the
                        // callback before the interstitial check.
                        Toast.makeText(activity, "Failed!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                // After a successful copy, a non-premium user sees an interstitial if one is
                // loaded and ready; the MultiModeListener in mode 3 is attached first so it gets
                // the ad's events.
                SharedPreferences sharedPreferences = e_2.W(activity);
                boolean isPremium = sharedPreferences.getBoolean("isPremiumUser", false);
                if (!isPremium && activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.setListener(new MultiModeListener(activity, 3));
                    activity.interstitialAd.showAd();
                }
                return false;

            default:
                File bytesForAppdir = (File) obj;
                File defaultFile = new File(activity.getFilesDir(), "default.gif");
                try {
                    if (defaultFile.exists()) {
                        defaultFile.delete();
                    }
                    try (InputStream inputStream = new FileInputStream(bytesForAppdir);
                         OutputStream outputStream = new FileOutputStream(defaultFile)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }

                    // Once the files-dir copy is written, any default.gif in the cache dir is
                    // removed.
                    File defaultFileCache = new File(activity.getCacheDir(), "default.gif");
                    if (defaultFileCache.exists()) {
                        defaultFileCache.delete();
                    }
                    return false;
                } catch (IOException e) {
                    // Copy errors here are only logged, with no toast, and false is still
                    // returned.
                    e.printStackTrace();
                    return false;
                }
        }
    }

    @Override
    public final boolean onLoadFailed(LoadError error) {
        // Mode 0 shows a toast and mode 1 closes the screen and returns true, while modes 2 and 3
        // return false with no message.
        switch (mode) {
            case 0:
                Toast.makeText(activity, "Failed to load image", Toast.LENGTH_SHORT).show();
                return false;

            case 1:
                GifWallpaperActivity activity = this.activity;
                Toast.makeText(activity, "Failed!", Toast.LENGTH_SHORT).show();
                activity.finish();
                return true;

            case 2:
                return false;

            default:
                return false;
        }
    }
}
