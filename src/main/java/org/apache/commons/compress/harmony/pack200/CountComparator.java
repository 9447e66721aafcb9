package org.apache.commons.compress.harmony.pack200;

import java.util.Comparator;
import java.util.Map;

public final class CountComparator implements Comparator {
    public final Map counts;

    public CountComparator(Map counts) {
        this.counts = counts;
    }

    /**
     * Both arguments must be Integer; BandSet orders them by their counts in the counts map, highest first.
     */
    @Override
    public int compare(Object first, Object second) {
        Integer index1 = (Integer) first;
        Integer index2 = (Integer) second;
        // Both indices must be keys in counts. A missing count unboxes null and throws
        // NullPointerException.
        return ((Integer) counts.get(index2)).compareTo((Integer) counts.get(index1));
    }
}
