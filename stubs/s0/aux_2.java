// Stand-in for datatransport's SynchronizationGuard.CriticalSection (obfuscated name kept; not served here).
package s0;

public interface aux_2 {
    /** execute() */
    Object YhZ();
}
