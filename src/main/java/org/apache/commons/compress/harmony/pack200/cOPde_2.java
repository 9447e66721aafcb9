package org.apache.commons.compress.harmony.pack200;

import java.io.Serializable;
import java.util.function.IntFunction;

import org.apache.commons.lang3.StringUtils;

public final class cOPde_2 implements IntFunction {
    public final int aux;
    public final Object ahx;
    public final String[] Ahx;

    /**
     * This constructor always uses kind 0, so the owner must be a ClassBands.
     */
    public cOPde_2(ClassBands owner, String[] names) {
        this.aux = 0;
        this.ahx = owner;
        this.Ahx = names;
    }

    /**
     * The owner must be an int[] for kind 1 and a String for other kinds above it; kind 0 needs a
     * ClassBands.
     */
    public cOPde_2(String[] names, Serializable owner, int kind) {
        this.aux = kind;
        this.Ahx = names;
        this.ahx = owner;
    }

    @Override
    public Object apply(int i) {
        switch (aux) {
            case 0:
                return ((CpBands) PrivateField.read(ahx, ClassBands.class, "cpBands")).getCPClass(Ahx[i]);
            case 1:
                return Ahx[((int[]) ahx)[i]];
            default:
                return StringUtils.strip(Ahx[i], (String) ahx);
        }
    }
}
