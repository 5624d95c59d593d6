/*
 * Defers a call to R0_2 with a U0_2 target and a WeakReference. Mode 0 runs R0_2.b and any other
 * mode runs R0_2.a. The reference is passed as is and never read here, so handling a cleared
 * referent is left to the callee.
 */
package app.tasks;

import com.inmobi.media.R0_2;
import com.inmobi.media.U0_2;

import java.lang.ref.WeakReference;

public final class WeakRefActionTask implements Runnable {
    public final WeakReference reference;
    public final U0_2 target;
    public final int mode;

    public WeakRefActionTask(U0_2 target, WeakReference reference, int mode) {
        this.mode = mode;
        this.target = target;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                R0_2.b(target, reference);
                return;
            default:
                R0_2.a(target, reference);
        }
    }
}
