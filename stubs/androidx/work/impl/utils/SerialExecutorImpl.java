// Stand-in for androidx.work's SerialExecutorImpl (not served here): the lock and scheduleNext().
package androidx.work.impl.utils;

public class SerialExecutorImpl {
    /** The lock guarding the task queue. */
    public final Object lock = new Object();

    /** There is no queue here, so nothing runs next. */
    public void scheduleNext() {
    }
}
