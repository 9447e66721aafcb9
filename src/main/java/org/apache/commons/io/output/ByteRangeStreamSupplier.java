package org.apache.commons.io.output;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

/**
 * Supplies a value built from a range of a byte array.
 */
public final class ByteRangeStreamSupplier implements IOSupplier {

    /**
     * The array is kept by reference, so changes made to it before get() runs show up in the
     * supplied value.
     */
    public final byte[] bytes;
    public final int offset;
    public final int length;

    /**
     * Offset and length are not checked here; any range check happens in the builder when get()
     * runs.
     */
    public ByteRangeStreamSupplier(final byte[] bytes, final int offset, final int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Supplier asSupplier() {
        return IOSupplier.super.asSupplier();
    }

    /**
     * Each call builds a new stream over the range, so two calls to get give independent read
     * positions.
     */
    @Override
    public final Object get() throws IOException {
        // The range is read only when get() is called, not when the supplier is built.
        return UnsynchronizedByteArrayInputStream.builder().setByteArray(bytes).setOffset(offset).setLength(length).get();
    }

}
