package org.apache.commons.compress.harmony.pack200;

import java.util.Comparator;
import java.util.Map;

public final class YJN_2 implements Comparator {
    public final Map nJF;

    public YJN_2(Map lookup) {
        this.nJF = lookup;
    }

    /**
     * Both arguments must be Integer; BandSet orders them by their counts in the lookup map, highest first.
     */
    @Override
    public int compare(Object first, Object second) {
        Integer index1 = (Integer) first;
        Integer index2 = (Integer) second;
        return ((Integer) nJF.get(index2)).compareTo((Integer) nJF.get(index1));
    }
}
