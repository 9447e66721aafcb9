// Stand-in for Crashlytics' CrashlyticsController (not served here): only the members this app calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class CrashlyticsController {
    public final BackgroundTasks backgroundTasks = new BackgroundTasks();

    /** Crashlytics' background worker: runs the task at once here. */
    public static class BackgroundTasks {
        public final Worker worker = new Worker();
    }

    public static class Worker {
        public Task submit(Callable<?> callable) {
            try {
                return Tasks.forResult(callable.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
