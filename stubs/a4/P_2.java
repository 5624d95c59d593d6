// Stand-in for the GPU image library's highlight/shadow filter: holds its parameters, renders nothing.
package a4;

import filters.BaseFilter;

public final class P_2 extends BaseFilter {
    public final float shadows;
    public final float highlights;

    public P_2(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }
}
