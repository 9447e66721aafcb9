// Stand-in for androidx.work's SerialExecutorImpl (obfuscated name kept; not served here): the lock and scheduleNext().
package androidx.work.impl.utils;

public class CoYr4_2 {
    /** The lock guarding the task queue. */
    public final Object NJT = new Object();

    /** scheduleNext(): there is no queue here, so nothing runs next. */
    public void Ahx() {
    }
}
