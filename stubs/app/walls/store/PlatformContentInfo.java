// Stand-in for the content info compat implementation that wraps the platform ContentInfo.
package app.walls.store;

import android.view.ContentInfo;

final class PlatformContentInfo {
    /**
     * The info is dropped here, while the library keeps it.
     */
    PlatformContentInfo(ContentInfo info) {
    }
}
