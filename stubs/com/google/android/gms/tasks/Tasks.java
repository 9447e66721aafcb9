// Stand-in for com.google.android.gms.tasks.Tasks (not served here): only the members this app calls.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Finished tasks, and waiting for a task. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetException(e);
        return task;
    }

    /** A task that completes, with the tasks given, once every one of them has completed (successfully or not). */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        TaskImpl<List<Task<?>>> all = new TaskImpl<>();
        List<Task<?>> list = Arrays.asList(tasks);
        if (tasks.length == 0) {
            all.trySetResult(list);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(done -> {
                if (left.decrementAndGet() == 0) {
                    all.trySetResult(list);
                }
            });
        }
        return all;
    }

    /**
     * Unlike the SDK, this does not reject a call on the main thread, where the SDK throws
     * IllegalStateException. It also accepts no Task but TaskImpl, so any other subclass fails the
     * cast with ClassCastException.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        ((TaskImpl<TResult>) task).await();
        return resultOf(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!((TaskImpl<TResult>) task).await(unit.toMillis(timeout))) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
