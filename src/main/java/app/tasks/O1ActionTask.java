/*
 * Defers one of five calls on a stored O1 target, chosen by mode: 0 runs O1.d, 1 runs O1.c, 2 runs
 * O1.e, 3 runs O1.g, and any other value runs O1.f. The mapping does not follow letter order, so
 * check it before adding cases.
 */
package app.tasks;

import com.inmobi.media.O1;

public final class O1ActionTask implements Runnable {
    public final O1 target;
    public final int mode;

    public O1ActionTask(O1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                O1.d(target);
                return;
            case 1:
                O1.c(target);
                return;
            case 2:
                O1.e(target);
                return;
            case 3:
                O1.g(target);
                return;
            default:
                O1.f(target);
        }
    }
}
