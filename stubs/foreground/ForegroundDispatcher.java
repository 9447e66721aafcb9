// Stand-in for androidx.work's SystemForegroundDispatcher (obfuscated name kept; not served here): only the fields the code uses.
package foreground;

import java.util.HashMap;
import java.util.Map;

import workmodel.WorkSpec;

public class ForegroundDispatcher {
    public WorkManagerRef workManager;
    public final Object lock = new Object();
    public final Map workSpecById = new HashMap();
    public final Map trackedJobs = new HashMap();
    public Object constraintsTracker;
    public Object taskExecutor;

    /** The WorkManagerImpl the dispatcher was built with: only its processor. */
    public static class WorkManagerRef {
        public Processor processor;
    }

    /** androidx.work's Processor: only getRunningWorkSpec(). */
    public static class Processor {
        public WorkSpec getRunningWorkSpec(String workSpecId) {
            return null;
        }
    }
}
