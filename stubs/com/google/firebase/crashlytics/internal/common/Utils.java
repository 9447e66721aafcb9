// Stand-in for Crashlytics' Utils (not served here): awaitEvenIfOnMainThread only.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class Utils {
    private Utils() {
    }

    /** The task's result; its failure is thrown. */
    public static Object awaitEvenIfOnMainThread(Task task) throws Exception {
        // This does not wait for the task, while Crashlytics' version blocks until the task
        // completes.
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
