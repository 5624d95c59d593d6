/*
 * Defers a call to N8 with a stored WeakReference: mode 0 runs N8.b and any other value runs N8.a.
 * The task holds only the WeakReference, so it does not by itself keep the referent reachable.
 */
package app.tasks;

import com.inmobi.media.N8;

import java.lang.ref.WeakReference;

public final class WeakReferenceTask implements Runnable {
    public final WeakReference reference;
    public final int mode;

    public WeakReferenceTask(int mode, WeakReference reference) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                N8.b(reference);
                break;
            default:
                N8.a(reference);
        }
    }
}
