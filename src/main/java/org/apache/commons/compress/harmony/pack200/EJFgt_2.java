package org.apache.commons.compress.harmony.pack200;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.ConcurrentException;

public final class EJFgt_2 implements BiConsumer {
    public final int aux;
    public final Map Ahx;
    public final Object ahx;

    /**
     * The extra object must be a List for kind 0 and a Map for any other kind, since accept casts
     * it on every call.
     */
    public EJFgt_2(Map map, Object extra, int kind) {
        this.aux = kind;
        this.Ahx = map;
        this.ahx = extra;
    }

    /**
     * Kind 0 expects Integer keys and values; other kinds expect String keys with
     * BackgroundInitializer values.
     */
    @Override
    public void accept(Object key, Object value) {
        switch (aux) {
            case 0:
                if ((Integer) value > 2 || Ahx.size() < 256) {
                    ((List) ahx).add(key);
                }
                break;
            default:
                try {
                    Ahx.put(key, ((BackgroundInitializer) value).get());
                } catch (final ConcurrentException cex) {
                    ((Map) ahx).put(key, cex);
                }
                break;
        }
    }
}
