// Stand-in for the image loader's custom target: c receives the loaded resource, k a cleared placeholder.
package Z0;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public b_2(int size) {
    }

    public abstract void c(Object resource);

    public abstract void k(Drawable placeholder);
}
