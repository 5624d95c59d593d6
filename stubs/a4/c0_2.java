// Stand-in for the GPU image library's vignette filter: holds its parameters, renders nothing.
package a4;

import android.graphics.PointF;

import filters.BaseFilter;

public final class c0_2 extends BaseFilter {
    public final PointF center;
    public final float[] color;
    public final float start;
    public final float end;

    public c0_2(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
