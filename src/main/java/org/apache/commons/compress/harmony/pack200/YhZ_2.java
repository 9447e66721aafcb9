package org.apache.commons.compress.harmony.pack200;

import java.util.function.BiConsumer;

public final class YhZ_2 implements BiConsumer {
    public final AttributeDefinitionBands aux;
    public final int[] Ahx;
    public final int ahx;

    public YhZ_2(AttributeDefinitionBands definitions, int[] flags, int index) {
        this.aux = definitions;
        this.Ahx = flags;
        this.ahx = index;
    }

    /**
     * Each map entry must be String to String; the same flags array and index are forwarded on
     * every call.
     */
    @Override
    public void accept(Object key, Object value) {
        AttributeDefinitionBands.YhZ(aux, Ahx, ahx, (String) key, (String) value);
    }
}
