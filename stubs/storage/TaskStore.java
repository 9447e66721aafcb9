// Stand-in for datatransport's SynchronizationGuard (obfuscated name kept; not served here): only the members this app calls.
package storage;

/** Runs critical sections one at a time. */
public class TaskStore {
    /** runCriticalSection(section): runs it under the guard's lock and returns its result. */
    public synchronized Object submit(s0.aux_2 criticalSection) {
        return criticalSection.YhZ();
    }
}
