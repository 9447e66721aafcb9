// Stand-in for androidx.room's TransactionExecutor (renamed here; not served): a serial executor whose tasks call scheduleNext when done.
package app.compat;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class NodeActionHandler {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public NodeActionHandler(Executor executor) {
        this.executor = executor;
    }

    /** Runs the next queued task, if any, on the wrapped executor. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
