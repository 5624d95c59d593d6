// Stand-in for the GPU image library's levels filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class q_2 extends BaseFilter {
    public final float min;
    public final float mid;
    public final float max;

    public q_2(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }
}
