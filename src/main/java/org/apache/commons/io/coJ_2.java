package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

/**
 * Binds a file and a long. Kind 0 calls PathUtils.isNewer and every other kind calls isOlder,
 * both with the same pair.
 */
public final class coJ_2 implements IOSupplier {

    public final File NJE;

    public final int nJF;

    public final long nJR;

    public coJ_2(final File file, final long value, final int kind) {
        this.nJF = kind;
        this.NJE = file;
        this.nJR = value;
    }

    @Override
    public Supplier asSupplier() {
        switch (nJF) {
            case 0: return IOSupplier.super.asSupplier();
            default: return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() throws IOException {
        switch (nJF) {
        case 0:
            return PathUtils.isNewer(NJE.toPath(), nJR);
        default:
            return PathUtils.isOlder(NJE.toPath(), nJR);
        }
    }
}
