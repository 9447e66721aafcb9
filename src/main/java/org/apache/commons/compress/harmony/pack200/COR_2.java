package org.apache.commons.compress.harmony.pack200;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

public final class COR_2 implements IntUnaryOperator {
    public final int aux;
    public final List Ahx;

    public COR_2(ArrayList entries, int kind) {
        this.aux = kind;
        this.Ahx = entries;
    }

    /**
     * Kinds 0 and 1 pick distinct CpBands methods; every other value falls through to
     * CpBands.YJKfr, all applied to the same list.
     */
    @Override
    public int applyAsInt(int i) {
        switch (aux) {
            case 0:
                return CpBands.YJN(i, Ahx);
            case 1:
                return CpBands.EJFgt(i, Ahx);
            default:
                return CpBands.YJKfr(i, Ahx);
        }
    }
}
