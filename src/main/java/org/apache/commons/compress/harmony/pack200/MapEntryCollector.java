/*
 * Visits map entries in one of two modes. Kind 0 collects keys into the list in extra. Any other
 * kind resolves each BackgroundInitializer value into map and records each failure by key in the
 * map held in extra.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.ConcurrentException;

public final class MapEntryCollector implements BiConsumer {
    public final int kind;
    public final Map map;
    public final Object extra;

    public MapEntryCollector(Map map, Object extra, int kind) {
        this.kind = kind;
        this.map = map;
        this.extra = extra;
    }

    @Override
    public void accept(Object key, Object value) {
        switch (kind) {
            case 0:
                // map is not changed in this branch, so with 300 entries only counts of 3 or more
                // pass, while under 256 entries every key passes.
                if ((Integer) value > 2 || map.size() < 256) {
                    ((List) extra).add(key);
                }
                break;
            default:
                try {
                    map.put(key, ((BackgroundInitializer) value).get());
                } catch (final ConcurrentException cex) {
                    ((Map) extra).put(key, cex);
                }
                break;
        }
    }
}
