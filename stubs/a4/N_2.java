// Stand-in for the GPU image library's white balance filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class N_2 extends BaseFilter {
    public final float temperature;
    public final float tint;

    public N_2(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
