// Stand-in for androidx.work's DelayedWorkTracker (not served here): only the members the code uses.
package androidx.work.impl.background.greedy;

import androidx.work.impl.model.WorkSpec;

public class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler immediateScheduler;

    /** androidx.work's Scheduler: only schedule(). */
    public interface Scheduler {
        void schedule(WorkSpec... workSpecs);
    }
}
