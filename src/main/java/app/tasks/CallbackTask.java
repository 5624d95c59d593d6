/*
 * Runs a callable for its side effects and drops its result.
 */
package app.tasks;

import app.callbacks.EventHandler;

import java.util.concurrent.Callable;

/** Mode 16: runs the callable on the executor and reports a thrown exception to the handler. */
public final class CallbackTask implements Runnable {
    public final Callable callable;
    public final EventHandler handler;

    /**
     * The mode is not stored.
     */
    public CallbackTask(int mode, Callable callable, EventHandler handler) {
        this.callable = callable;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            // Only Exception subclasses reach onFailure; an Error thrown by the callable leaves
            // run uncaught.
            callable.call();
        } catch (Exception e) {
            handler.onFailure(e);
        }
    }
}
