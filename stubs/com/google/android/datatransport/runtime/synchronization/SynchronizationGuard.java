// Stand-in for datatransport's SynchronizationGuard (not served here): only its CriticalSection, which this app implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
