package org.apache.commons.io.file;

/**
 * Its only method ignores its argument, so null counters are accepted too.
 */
public abstract class Ahx_2 {

    /**
     * Does nothing.
     *
     * @param counters ignored.
     */
    public static void aux(final Counters.PathCounters counters) {
    }
}
