// Stand-in for the GPU image library's vibrance filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class s_2 extends BaseFilter {
    public final float vibrance;

    public s_2(float vibrance) {
        this.vibrance = vibrance;
    }
}
