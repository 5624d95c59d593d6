// Stand-in for a library's job manager (reached by no job).
package app.jobs;

public final class JobManager {
    public Object taskExecutor;
}
