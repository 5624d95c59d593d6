// Stand-in for the cloud store's executor-bound listener: runs the callback on its executor until muted.
package app.listen;

import app.documents.SnapshotCallback;

import java.util.concurrent.Executor;

public final class ExecutorListener {
    private final Executor executor;
    private final SnapshotCallback callback;
    private volatile boolean muted;

    public ExecutorListener(Executor executor, SnapshotCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onEvent(Object value, Exception error) {
        executor.execute(() -> {
            if (!muted) callback.onEvent(value, error);
        });
    }

    public void mute() {
        muted = true;
    }
}
