// Stand-in for the task executors: DIRECT runs on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
