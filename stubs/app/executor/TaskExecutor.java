// Stand-in for a library's task executor.
package app.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
