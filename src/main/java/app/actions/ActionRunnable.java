/*
 * A Runnable that keeps its target but does nothing when run.
 */
package app.actions;

/** Work queued for a job manager's executor (mode 27); it has nothing to run on this host. */
public final class ActionRunnable implements Runnable {
    public final Object target;

    /**
     * The mode is discarded, so every instance behaves the same.
     */
    public ActionRunnable(Object target, int mode) {
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
