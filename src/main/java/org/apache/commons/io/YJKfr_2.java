package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

public final class YJKfr_2 implements IOSupplier {
    public final int nJF;
    public final File NJE;
    public final File nJR;

    /**
     * Kind 0 routes get to PathUtils.isNewer and any other kind to isOlder, each with the file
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
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() throws IOException {
        switch (nJF) {
            case 0:
                return PathUtils.isNewer(NJE.toPath(), nJR.toPath());
            default:
                return PathUtils.isOlder(NJE.toPath(), nJR.toPath());
        }
    }
}
