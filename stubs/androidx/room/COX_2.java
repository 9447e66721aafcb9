// Stand-in for androidx.room's InvalidationTracker (obfuscated name kept; not served here): its observer map.
package androidx.room;

import iteration.EntryIterator;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class COX_2 {
    /** Observer to wrapper map. */
    public final Observers coJ = new Observers();

    public static final class Observers implements Iterable {
        public final LinkedHashMap<CoB_2, cOC_2> map = new LinkedHashMap<>();

        @Override
        public Iterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }
}
