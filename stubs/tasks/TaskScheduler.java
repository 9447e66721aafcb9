// Stand-in for a library's alarm-driven task scheduler (obfuscated name kept; not served here): only its shared executor.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskScheduler {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
