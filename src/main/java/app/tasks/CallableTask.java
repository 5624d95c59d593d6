/*
 * Produces a value on demand for a Callable-based caller, with mode choosing the work. Mode 0
 * returns the result of Rf.a, taking first as an Rf, second as a URL string and third as an F5.
 * Any other mode wraps second and third in a CallbackTask and submits it to the executorService of
 * first, returning what submit returns.
 */
package app.tasks;

import com.inmobi.media.F5;
import com.inmobi.media.Rf;

import java.util.concurrent.Callable;

import app.callbacks.EventHandler;
import app.concurrent.BackgroundExecutor;

public final class CallableTask implements Callable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public CallableTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                String url = (String) this.second;
                F5 gb = (F5) third;
                return Rf.a((Rf) first, url, gb);
            default:
                BackgroundExecutor ibService = (BackgroundExecutor) this.first;
                CallbackTask task = new CallbackTask(16, (Callable) this.second, (EventHandler) this.third);
                // The submitted work is not awaited here, so call() returns as soon as submit
                // does.
                return ibService.executorService.submit(task);
        }
    }
}
