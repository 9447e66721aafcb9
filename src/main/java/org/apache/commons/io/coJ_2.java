package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

/**
 * Binds a file and a long. Kind 0 calls FileUtils.CoYr4 and every other kind calls FileUtils.COR,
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
            case 0: return cOm2gt5_2.aux(this);
            default: return cOm2gt5_2.aux(this);
        }
    }

    @Override
    public Object get() {
        switch (nJF) {
        case 0:
            return FileUtils.CoYr4(NJE, nJR);
        default:
            return FileUtils.COR(NJE, nJR);
        }
    }
}
