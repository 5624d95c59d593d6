// Stand-in for the Play services task: a result that completes once; listeners added before or after
// completion run on the main thread, continuations on the executor given.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task<T> {
    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception exception;

    /**
     * A second call overwrites the outcome and runs no listeners again; Play services throws when
     * a completed task is set again.
     */
    final void finish(T value, Exception error) {
        ArrayList<Runnable> run;
        synchronized (this) {
            done = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    private Task<T> whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }

    public synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    /**
     * Returns null before completion or after a failure; Play services throws
     * IllegalStateException or RuntimeExecutionException in those cases.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return whenDone(MAIN, () -> {
            if (isSuccessful()) listener.onSuccess(getResult());
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return whenDone(MAIN, () -> {
            if (getException() != null) listener.onFailure(getException());
        });
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return whenDone(MAIN, () -> listener.onComplete(this));
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
