// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (not served here): only the members this app calls.
package com.google.android.gms.tasks;

/** Thrown by getResult() of a task that failed; the cause is the task's exception. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
