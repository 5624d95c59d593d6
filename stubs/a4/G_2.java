// Stand-in for the GPU image library's exposure filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class G_2 extends BaseFilter {
    public final float exposure;

    public G_2(float exposure) {
        this.exposure = exposure;
    }
}
