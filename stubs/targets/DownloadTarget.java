// Stand-in for the image loader's download target: the file goes to the request's listener, the
// target itself keeps nothing.
package targets;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DownloadTarget extends Z0.b_2 {
    public DownloadTarget(Context context) {
        super(0);
    }

    @Override
    public void c(Object resource) {
    }

    @Override
    public void k(Drawable placeholder) {
    }
}
