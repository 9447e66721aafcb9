// Stand-in for datatransport's WorkScheduler (obfuscated name kept; not served here).
package q0;

public interface YhZ_2 {
    /** schedule(context, attemptNumber, force) */
    void aux(l0.CoYr4_2 context, int attemptNumber, boolean force);
}
