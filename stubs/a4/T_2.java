// Stand-in for the GPU image library's sepia filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class T_2 extends BaseFilter {
    public final float intensity;

    public T_2(float intensity) {
        this.intensity = intensity;
    }
}
