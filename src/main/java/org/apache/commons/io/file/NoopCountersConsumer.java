package org.apache.commons.io.file;

/**
 * Its only method ignores its argument, so null counters are accepted too.
 */
public abstract class NoopCountersConsumer {

    /**
     * Does nothing.
     *
     * @param counters ignored.
     */
    public static void accept(final Counters.PathCounters counters) {
    }
}
