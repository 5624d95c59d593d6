// Stand-in for the GPU image library's saturation filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class B_2 extends BaseFilter {
    public final float saturation;

    public B_2(float saturation) {
        this.saturation = saturation;
    }
}
