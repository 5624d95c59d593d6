// Stand-in for a library's job manager (declared only).
package app.jobs;

public final class JobManager {
    public Object taskExecutor;
}
