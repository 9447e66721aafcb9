package org.apache.commons.compress.harmony.pack200;

import java.util.Comparator;

public final class CoB_2 implements Comparator<Object> {
    public final int nJF;

    public CoB_2(final int kind){
        this.nJF = kind;
    }

    /**
     * Kind 0 compares Archive.PackingFile values and any other kind NewAttributeBands, so both
     * arguments must be of the chosen type.
     */
    @Override
    public int compare(final Object pf1, final Object pf2){
        switch (nJF) {
            case 0:
                return PackingUtils.aux((Archive.PackingFile) pf1, (Archive.PackingFile) pf2);
            default:
                return ClassBands.YhZ((NewAttributeBands) pf1, (NewAttributeBands)pf2);
        }
    }
}
