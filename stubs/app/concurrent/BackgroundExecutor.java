// Stand-in for a library's background queue: one daemon worker thread.
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public final Object lock = new Object();
    public final ExecutorService executorService = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "store-queue");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable task) {
        executorService.execute(task);
    }
}
