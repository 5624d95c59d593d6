// Stand-in for the GPU image library's gamma filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class J_2 extends BaseFilter {
    public final float gamma;

    public J_2(float gamma) {
        this.gamma = gamma;
    }
}
