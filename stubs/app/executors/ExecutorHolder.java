// Stand-in for the cloud store's default callback executor: the main thread.
package app.executors;

import com.applovin.impl.O_2;

public final class ExecutorHolder {
    public static final O_2 defaultExecutor = new O_2();
}
