// Stand-in for the GPU image library's tone curve filter: holds its parameters, renders nothing.
package a4;

import android.graphics.PointF;

import filters.BaseFilter;

public final class b0_2 extends BaseFilter {
    public final PointF[] points;

    public b0_2(PointF[] points) {
        this.points = points;
    }
}
