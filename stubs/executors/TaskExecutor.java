// Stand-in for the image loader's callback executors: MAIN_THREAD posts to the main thread, DIRECT
// runs at once (the loader calls it on the main thread).
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor(true);
    public static final TaskExecutor DIRECT = new TaskExecutor(false);
    private final boolean post;

    private TaskExecutor(boolean post) {
        this.post = post;
    }

    @Override
    public void execute(Runnable command) {
        if (post) {
            new Handler(Looper.getMainLooper()).post(command);
        } else {
            command.run();
        }
    }
}
