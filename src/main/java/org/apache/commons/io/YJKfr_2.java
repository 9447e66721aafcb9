package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

public final class YJKfr_2 implements IOSupplier {
    public final int nJF;
    public final File NJE;
    public final File nJR;

    /**
     * Kind 0 routes get to FileUtils.cOPde and any other kind to FileUtils.aux, each with the file
     * first and the destination second.
     */
    public YJKfr_2(File file, File destination, int kind) {
        this.nJF = kind;
        this.NJE = file;
        this.nJR = destination;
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
                return FileUtils.cOPde(NJE, nJR);
            default:
                return FileUtils.aux(NJE, nJR);
        }
    }
}
