/*
 * Runs a deferred call with a stored byte, choosing the receiver by mode. Mode 0 casts owner to
 * D0_2 and calls C0_2.a, and any other value casts it to Fe and calls Fe.a.
 */
package app.tasks;

import com.inmobi.media.C0_2;
import com.inmobi.media.D0_2;
import com.inmobi.media.Fe;

public final class ByteActionTask implements Runnable {
    public final byte flag;
    /**
     * Typed as Object because its real type depends on mode, so a mismatch throws
     * ClassCastException when run, not when constructed.
     */
    public final Object owner;
    public final int mode;

    public ByteActionTask(Object owner, byte flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                C0_2.a((D0_2) this.owner, this.flag);
                return;
            default:
                Fe.a((Fe) owner, this.flag);
                return;
        }
    }
}
