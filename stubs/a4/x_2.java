// Stand-in for the GPU image library's lookup filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class x_2 extends BaseFilter {
    public final float intensity;

    public x_2(float intensity) {
        this.intensity = intensity;
    }
}
