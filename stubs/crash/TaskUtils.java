// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (obfuscated name kept; not served here).
package crash;

import com.google.android.gms.tasks.Task;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** The task's result; its failure is thrown. */
    public static Object awaitTask(Task task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
