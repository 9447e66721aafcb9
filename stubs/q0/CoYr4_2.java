// Stand-in for datatransport's WorkInitializer (obfuscated name kept; not served here): its store and scheduler.
package q0;

public final class CoYr4_2 {
    /** The event store. */
    public Object Ahx;
    /** The work scheduler (a q0.YhZ_2). */
    public Object ahx;
    /** The synchronization guard that scheduling runs under (a storage.TaskStore). */
    public Object store;
}
