package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class YJMde_2 implements IOSupplier {
    public final int nJF;
    public final File NJE;
    public final boolean nJR;
    public final String[] NJT;

    /**
     * The suffix array is stored by reference, so later changes to it show up in get; kind 0 calls
     * FileUtils.iterateFiles and any other kind FileUtils.listFiles.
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
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() {
        switch (nJF) {
            case 0:
                return FileUtils.iterateFiles(NJE, NJT, nJR);
            default:
                return FileUtils.listFiles(NJE, NJT, nJR);
        }
    }
}
