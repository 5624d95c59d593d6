/*
 * Defers a call on a stored K6, passing only the target. Mode 0 runs K6.a and any other mode runs
 * K6.b.
 */
package app.tasks;

import com.inmobi.media.K6;

public final class K6ActionTask implements Runnable {
    public final K6 target;
    public final int mode;

    public K6ActionTask(K6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                K6.a(target);
                return;
            default:
                K6.b(target);
        }
    }
}
