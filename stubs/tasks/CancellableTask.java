// Stand-in for a library's cancellable task.
package tasks;

public interface CancellableTask {
    void cancel();
}
