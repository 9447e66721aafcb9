// Stand-in for androidx.work's SystemForegroundDispatcher (not served here): only the fields the code uses.
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.Processor;

public class SystemForegroundDispatcher {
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
}
