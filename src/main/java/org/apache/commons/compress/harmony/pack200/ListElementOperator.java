package org.apache.commons.compress.harmony.pack200;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

public final class ListElementOperator implements IntUnaryOperator {
    public final int kind;
    public final List entries;

    public ListElementOperator(ArrayList entries, int kind) {
        this.kind = kind;
        this.entries = entries;
    }

    /**
     * CpBands' Arrays.setAll lambdas over one list: kind 0 reads a CPClass index, kind 1 a char,
     * and every other value removes the first char.
     */
    @Override
    public int applyAsInt(int i) {
        switch (kind) {
            case 0:
                // i must be a valid index into the list. The list is not changed.
                return ((CPClass) entries.get(i)).getIndex();
            case 1:
                return ((Character) entries.get(i)).charValue();
            default:
                // This ignores i and removes the list's head, so each call shrinks the list by
                // one. The list must hold at least as many Characters as there are calls.
                return ((Character) entries.remove(0)).charValue();
        }
    }
}
