package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntToLongFunction;

public final class YhXde_2 implements IntToLongFunction {
    public final int aux;

    public YhXde_2(int kind) {
        this.aux = kind;
    }

    /**
     * The kind fixed at construction is passed to BHSDCodec.aux with every index.
     */
    @Override
    public long applyAsLong(int i) {
        return BHSDCodec.aux(aux, i);
    }
}
