// Stand-in for the GPU image library's RGB filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class M_2 extends BaseFilter {
    public final float red;
    public final float green;
    public final float blue;

    public M_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
