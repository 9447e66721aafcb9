// Stand-in for datatransport's SynchronizationGuard (not served here): runCriticalSection, which this app calls, and its CriticalSection, which this app implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** Runs the section under the guard's lock and returns its result. */
    Object runCriticalSection(CriticalSection criticalSection);

    interface CriticalSection {
        Object execute();
    }
}
