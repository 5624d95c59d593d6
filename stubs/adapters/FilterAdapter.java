// Stand-in for the GPU image object: keeps the image, the filter, the scale type and a renderer
// stand-in. It has no GL surface or texture view (d and e stay null), so nothing waits on a frame.
package adapters;

import android.content.Context;
import android.graphics.Bitmap;

import filters.BaseFilter;

public final class FilterAdapter {
    public BaseFilter f = new BaseFilter();
    public final Z3.r_2 b = new Z3.r_2(f);
    public Object d;
    public Object e;
    public Bitmap g;
    public Z3.o_2 h = Z3.o_2.CENTER_CROP;

    /**
     * The context is unused, so there is no OpenGL ES 2 check; the library's constructor throws
     * when that support is missing.
     */
    public FilterAdapter(Context context) {
    }

    /** Requests a render; there is no surface to draw on. */
    public void a() {
    }
}
