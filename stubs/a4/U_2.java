// Stand-in for the GPU image library's sharpen filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class U_2 extends BaseFilter {
    public final float sharpness;

    public U_2(float sharpness) {
        this.sharpness = sharpness;
    }
}
