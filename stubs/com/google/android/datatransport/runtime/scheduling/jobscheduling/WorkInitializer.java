// Stand-in for datatransport's WorkInitializer (not served here): its store, scheduler and guard.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {
    /** The event store. */
    public Object store;
    /** A WorkScheduler. */
    public Object scheduler;
    /** The synchronization guard that scheduling runs under (a SynchronizationGuard). */
    public Object guard;
}
