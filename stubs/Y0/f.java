// Stand-in for the image loader's future target: serves as target and listener of one request
// and keeps nothing (no caller reads it back).
package Y0;

import android.graphics.drawable.Drawable;

import engine.LoadError;
import requests.LoadListener;

public final class f extends Z0.b_2 implements LoadListener {
    public f() {
        super(0);
    }

    @Override
    public void c(Object resource) {
    }

    @Override
    public void k(Drawable placeholder) {
    }

    @Override
    public boolean onLoadReady(Object resource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(LoadError error) {
        return false;
    }
}
