package org.apache.commons.io;

import java.util.function.Supplier;

import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class CoB_2 implements Supplier {
    public final int aux;
    public final Object Ahx;

    public CoB_2(Object source, int kind) {
        this.aux = kind;
        this.Ahx = source;
    }

    /**
     * The kind picks the cast for the source: 0 String, 1 CharSequenceInputStream.Builder, 2
     * ReaderInputStream.Builder, 3 Functions.FailableSupplier, otherwise the FailableSupplier from
     * lang3 function.
     */
    @Override
    public Object get() {
        switch (aux) {
            case 0:
                return IOCase.Ahx((String) Ahx);
            case 1:
                return CharSequenceInputStream.Builder.ahx((CharSequenceInputStream.Builder) Ahx);
            case 2:
                return ReaderInputStream.Builder.Ahx((ReaderInputStream.Builder) Ahx);
            case 3:
                return Functions.CoB((Functions.FailableSupplier) Ahx);
            default:
                return Failable.coVde((FailableSupplier) Ahx);
        }
    }
}
