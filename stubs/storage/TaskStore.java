// Stand-in for datatransport's SynchronizationGuard (obfuscated name kept; not served here): only the members this app calls.
package storage;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Runs critical sections one at a time. */
public class TaskStore {
    /** runCriticalSection(section): runs it under the guard's lock and returns its result. */
    public synchronized Object submit(SynchronizationGuard.CriticalSection criticalSection) {
        return criticalSection.execute();
    }
}
