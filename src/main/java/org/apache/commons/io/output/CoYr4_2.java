package org.apache.commons.io.output;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.cOm2gt5_2;

/**
 * Supplies a value built from a range of a byte array.
 */
public final class CoYr4_2 implements IOSupplier {

    /**
     * The array is kept by reference, so changes made to it before get() runs show up in the
     * supplied value.
     */
    public final byte[] nJF;
    public final int NJE;
    public final int nJR;

    public CoYr4_2(final byte[] bytes, final int offset, final int length) {
        this.nJF = bytes;
        NJE = offset;
        this.nJR = length;
    }

    @Override
    public final Supplier asSupplier() {
        return cOm2gt5_2.aux(this);
    }

    @Override
    public final Object get() {
        // The range is read only when get() is called, not when the supplier is built; note the
        // helper takes offset and length before the array.
        return UnsynchronizedByteArrayOutputStream.ahx(NJE, nJR, nJF);
    }

}
