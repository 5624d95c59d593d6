// Stand-in for the GPU image library's hue filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class L_2 extends BaseFilter {
    public final float hue;

    public L_2(float hue) {
        this.hue = hue;
    }
}
