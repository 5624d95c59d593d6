package app.wallpaper;

import app.media.ScanRequest;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Scans the file of a {@link ScanRequest} once its media scanner connection is ready. */
public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public final ScanRequest request;

    public MediaScanListener(ScanRequest request) {
        this.request = request;
    }

    /**
     * Scanning waits for the connection. A null MIME type lets the scanner infer the type from the
     * file extension.
     */
    @Override
    public void onMediaScannerConnected() {
        ((MediaScannerConnection) request.connection).scanFile((String) request.path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // no-op
    }
}
