package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntToLongFunction;

public final class PowerFunction implements IntToLongFunction {
    public final int base;

    public PowerFunction(int base) {
        this.base = base;
    }

    /**
     * BHSDCodec's powers: the base fixed at construction (h) raised to every index.
     */
    @Override
    public long applyAsLong(int i) {
        // The power is computed in double and then truncated to long. For example, base 4 at index
        // 3 gives 64.
        return (long) Math.pow(base, i);
    }
}
