// Stand-in for the GPU image library's native helper; without GL there are no pixels to flip.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public final class GPUImageNativeLibrary {
    public static void adjustBitmap(Bitmap bitmap) {
    }
}
