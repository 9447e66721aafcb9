package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

public final class EJFgt_2 implements IOSupplier {
    public final int nJF;
    public final File NJE;

    public EJFgt_2(File file, int kind) {
        this.nJF = kind;
        this.NJE = file;
    }

    /**
     * The wrapping is the same for every kind.
     */
    @Override
    public Supplier asSupplier() {
        switch (nJF) {
            case 0:
                return IOSupplier.super.asSupplier();
            case 1:
                return IOSupplier.super.asSupplier();
            case 2:
                return IOSupplier.super.asSupplier();
            case 3:
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    /**
     * The kind selects one of five FileUtils lambdas applied to the same file; values outside 0 to
     * 3 all map to sizeOfDirectoryAsBigInteger. Each call runs the operation again.
     */
    @Override
    public Object get() throws IOException {
        switch (nJF) {
            case 0:
                return Files.newInputStream(NJE.toPath());
            case 1:
                return PathUtils.sizeOf(NJE.toPath());
            case 2:
                return PathUtils.sizeOfAsBigInteger(NJE.toPath());
            case 3:
                return PathUtils.sizeOfDirectory(NJE.toPath());
            default:
                return PathUtils.sizeOfDirectoryAsBigInteger(NJE.toPath());
        }
    }
}
