package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntToLongFunction;

public final class YhXde_2 implements IntToLongFunction {
    public final int aux;

    public YhXde_2(int kind) {
        this.aux = kind;
    }

    /**
     * BHSDCodec's powers: the kind fixed at construction (h) raised to every index.
     */
    @Override
    public long applyAsLong(int i) {
        return (long) Math.pow(aux, i);
    }
}
