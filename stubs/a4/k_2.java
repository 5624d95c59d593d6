// Stand-in for the GPU image library's contrast filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class k_2 extends BaseFilter {
    public final float contrast;

    public k_2(float contrast) {
        this.contrast = contrast;
    }
}
