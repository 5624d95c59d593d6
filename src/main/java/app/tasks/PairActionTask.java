/*
 * Defers a call that pairs a CompletionListener with an Ob. Mode 0 calls Ib.a, mode 1 calls Ob.a
 * and any other mode calls Ob.b, each taking the listener first and the Ob second. Both references
 * are fixed at construction.
 */
package app.tasks;

import com.inmobi.media.Ib;
import com.inmobi.media.Ob;

import app.listeners.CompletionListener;

public final class PairActionTask implements Runnable {
    public final CompletionListener first;
    public final Ob second;
    public final int mode;

    public PairActionTask(CompletionListener first, Ob second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Ib.a(first, second);
                return;
            case 1:
                Ob.a(first, second);
                return;
            default:
                Ob.b(first, second);
                return;
        }
    }
}
