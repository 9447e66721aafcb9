package org.apache.commons.io;

import java.io.File;
import java.time.Instant;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

/**
 * Binds a file and an instant. Kind 0 calls FileUtils.coJ and every other kind calls
 * FileUtils.YhXde, both with the same pair. get declares no IOException.
 */
public final class cOPde_2 implements IOSupplier {

    public final File NJE;
    public final int nJF;
    public final Instant nJR;

    public cOPde_2(final File file, final Instant time, final int kind) {
        this.nJF = kind;
        this.NJE = file;
        this.nJR = time;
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
            return FileUtils.coJ(NJE, nJR);
        default:
            return FileUtils.YhXde(NJE, nJR);
        }
    }
}
