// Stand-in for the GPU image library's brightness filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class e_2 extends BaseFilter {
    public final float brightness;

    public e_2(float brightness) {
        this.brightness = brightness;
    }
}
