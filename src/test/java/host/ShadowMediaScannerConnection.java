// Host stand-in for the device's media scanner, on the test class path and registered for every
// Robolectric run in robolectric.properties: Robolectric's own shadow records a scan and never
// completes it. Here connecting completes on the main looper and a scan on a thread of its own,
// and the client's onMediaScannerConnected and onScanCompleted(path, uri) are called as on a
// device, whose scanner calls back on its background thread.
package host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(MediaScannerConnection.class)
public class ShadowMediaScannerConnection {
    /**
     * The connection this shadow belongs to, set by Robolectric; it is used only to read the
     * connection's client.
     */
    @RealObject
    private MediaScannerConnection realConnection;

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        // Each path completes separately on a new thread, so callbacks for several paths may
        // arrive in any order, and an empty array gives no callback at all.
        for (String path : paths) {
            complete(callback, path);
        }
    }

    @Implementation
    protected void connect() {
        MediaScannerConnection.MediaScannerConnectionClient client = client();
        // Posted rather than called, so the client hears of the connection only after connect
        // returns and the main looper runs.
        new Handler(Looper.getMainLooper()).post(client::onMediaScannerConnected);
    }

    @Implementation
    protected void scanFile(String path, String mimeType) {
        // The client serves as the scan listener because MediaScannerConnectionClient extends
        // OnScanCompletedListener.
        complete(client(), path);
    }

    private MediaScannerConnection.MediaScannerConnectionClient client() {
        // Reads the framework class's private mClient field by reflection, since the connection
        // has no public getter for it.
        return ReflectionHelpers.getField(realConnection, "mClient");
    }

    private static void complete(MediaScannerConnection.OnScanCompletedListener callback, String path) {
        // A null callback skips the thread, so a scan with no listener completes silently.
        if (callback != null) {
            // The uri handed back is a file: URI built from the path; no media store entry is
            // made.
            new Thread(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path)))).start();
        }
    }
}
