// Stand-in for the GPU image library's monochrome filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class z_2 extends BaseFilter {
    public final float intensity;
    public final float[] color;

    public z_2(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }
}
