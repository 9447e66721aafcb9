package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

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
                return cOm2gt5_2.aux(this);
            case 1:
                return cOm2gt5_2.aux(this);
            case 2:
                return cOm2gt5_2.aux(this);
            case 3:
                return cOm2gt5_2.aux(this);
            default:
                return cOm2gt5_2.aux(this);
        }
    }

    /**
     * The kind selects one of five FileUtils methods applied to the same file; values outside 0 to
     * 3 all map to FileUtils.Ahx. Each call runs the operation again.
     */
    @Override
    public Object get() {
        switch (nJF) {
            case 0:
                return FileUtils.YJKfr(NJE);
            case 1:
                return FileUtils.cOC(NJE);
            case 2:
                return FileUtils.YhZ(NJE);
            case 3:
                return FileUtils.YJMde(NJE);
            default:
                return FileUtils.Ahx(NJE);
        }
    }
}
