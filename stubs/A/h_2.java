// Stand-in for the GPU image renderer's tasks that set the image (mode 16) or the filter (mode 15).
package A;

import android.graphics.Bitmap;

import filters.BaseFilter;

public final class h_2 implements Runnable {
    private final Z3.r_2 renderer;
    private final Object value;
    private final int mode;

    /**
     * recycle is ignored, so the bitmap is never recycled, unlike the library's task.
     */
    public h_2(Z3.r_2 renderer, Object value, boolean recycle, int mode) {
        this.renderer = renderer;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 16) {
            renderer.image = (Bitmap) value;
        } else {
            renderer.filter = (BaseFilter) value;
        }
    }
}
