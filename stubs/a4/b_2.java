// Stand-in for the GPU image library's haze filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class b_2 extends BaseFilter {
    public final float distance;
    public final float slope;

    public b_2(float distance, float slope) {
        this.distance = distance;
        this.slope = slope;
    }
}
