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
     * CpBands' Arrays.setAll lambdas over one list: kind 0 reads a CPClass index, kind 1 a char,
     * and every other value removes the first char.
     */
    @Override
    public int applyAsInt(int i) {
        switch (aux) {
            case 0:
                return ((CPClass) Ahx.get(i)).getIndex();
            case 1:
                return ((Character) Ahx.get(i)).charValue();
            default:
                return ((Character) Ahx.remove(0)).charValue();
        }
    }
}
