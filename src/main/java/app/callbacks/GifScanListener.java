/*
 * Shows an "Image Downloaded" toast on the GifWallpaperActivity's UI thread when a media scan
 * completes, using the GIF view's context; the scanned path and Uri are ignored.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.elnovo.activities.GifWallpaperActivity;

import pl.droidsonroids.gif.GifImageView;

public final class GifScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GifWallpaperActivity activity;


    public GifScanListener(GifWallpaperActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scanner calls back on its own thread; the toast needs the main thread.
        activity.runOnUiThread(() -> Toast.makeText(((GifImageView) activity.binding.gifImageView).getContext(), "Image Downloaded", Toast.LENGTH_SHORT).show());

    }
}
