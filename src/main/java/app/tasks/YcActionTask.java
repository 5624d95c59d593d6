/*
 * Defers one of three calls on a stored yc target: mode 0 runs yc.a, mode 1 runs yc.c, and any
 * other value runs yc.b. The mode is fixed at construction, so each instance always makes the same
 * call.
 */
package app.tasks;

import com.inmobi.media.yc;

public final class YcActionTask implements Runnable {
    public final yc target;
    public final int mode;

    public YcActionTask(yc target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                yc.a(this.target);
                return;
            case 1:
                yc.c(this.target);
                return;
            default:
                yc.b(this.target);
                return;
        }
    }
}
