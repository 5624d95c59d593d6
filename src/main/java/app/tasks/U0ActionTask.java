/*
 * Defers one of three calls on a U0_2 target. Mode 0 runs M0_2.a, mode 1 runs M0_2.b, and any
 * other value runs U0_2.e on the target's own type. No other arguments are passed.
 */
package app.tasks;

import com.inmobi.media.M0_2;
import com.inmobi.media.U0_2;

public final class U0ActionTask implements Runnable {
    public final U0_2 target;
    public final int mode;

    public U0ActionTask(U0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                M0_2.a(target);
                return;
            case 1:
                M0_2.b(target);
                return;
            default:
                U0_2.e(target);
        }
    }
}
