// Stand-in for the continuation that drops a task's result and keeps its failure.
package executors;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public enum VoidContinuation implements Continuation<Object, Void> {
    INSTANCE;

    @Override
    public Void then(Task<Object> task) throws Exception {
        if (task.getException() != null) throw task.getException();
        return null;
    }
}
