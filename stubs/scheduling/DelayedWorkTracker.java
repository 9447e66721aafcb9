// Stand-in for androidx.work's DelayedWorkTracker (obfuscated name kept; not served here): only the members the code uses.
package scheduling;

import workmodel.WorkSpec;

public class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler immediateScheduler;

    /** androidx.work's Scheduler: only schedule(). */
    public interface Scheduler {
        void schedule(WorkSpec... workSpecs);
    }
}
