/*
 * Starts a media scan for one file by building a connection whose listener holds this request,
 * then connecting at once.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.wallpaper.MediaScanListener;

/** Connects a media scanner for one file; MediaScanListener scans path once connected. */
public final class ScanRequest {
    public final String path;
    public final MediaScannerConnection connection;

    public ScanRequest(Context context, String path) {
        this.path = path;
        this.connection = new MediaScannerConnection(context, new MediaScanListener(this));
        // connect is called inside the constructor, so path is assigned before it.
        connection.connect();
    }
}
