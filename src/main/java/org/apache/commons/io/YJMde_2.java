package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

public final class YJMde_2 implements IOSupplier {
    public final int nJF;
    public final File NJE;
    public final boolean nJR;
    public final String[] NJT;

    /**
     * The suffix array is stored by reference, so later changes to it show up in get; kind 0 calls
     * FileUtils.YJN and any other kind FileUtils.ahx.
     */
    public YJMde_2(File file, boolean recursive, String[] suffixes, int kind) {
        this.nJF = kind;
        this.NJE = file;
        this.nJR = recursive;
        this.NJT = suffixes;
    }

    @Override
    public Supplier asSupplier() {
        switch (nJF) {
            case 0:
                return cOm2gt5_2.aux(this);
            default:
                return cOm2gt5_2.aux(this);
        }
    }

    @Override
    public Object get() {
        switch (nJF) {
            case 0:
                return FileUtils.YJN(NJE, nJR, NJT);
            default:
                return FileUtils.ahx(NJE, nJR, NJT);
        }
    }
}
