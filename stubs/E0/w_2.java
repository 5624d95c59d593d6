// Stand-in for the GPU image tasks that drop the renderer's image (mode 24) or release the GPU
// image's filter and wake the thread waiting on it (mode 23).
package E0;

import adapters.FilterAdapter;

public final class w_2 implements Runnable {
    private final Object target;
    private final int mode;

    public w_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 24) {
            ((Z3.r_2) target).image = null;
            return;
        }
        FilterAdapter image = (FilterAdapter) target;
        synchronized (image.f) {
            image.f.a();
            image.f.notify();
        }
    }
}
