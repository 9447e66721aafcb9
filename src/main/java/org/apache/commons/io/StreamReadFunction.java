/*
 * Reads from the stream bound at construction. apply(buffer, offset, length) calls
 * InputStream.read and returns its count as an Integer, or -1 at end of stream. Both kinds read
 * alike, and andThen is IOTriFunction's default.
 */
package org.apache.commons.io;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class StreamReadFunction implements IOTriFunction {

    public final java.io.InputStream stream;
    public final int kind;

    public StreamReadFunction(final java.io.InputStream stream, final int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public IOTriFunction andThen(IOFunction after) {
        switch (kind) {
            case 0: return IOTriFunction.super.andThen(after);
            default: return IOTriFunction.super.andThen(after);
        }
    }

    @Override
    public Object apply(final Object t, final Object u, final Object v) throws IOException {
        switch (kind) {
        case 0:
            // u and v must be Integers, since each Object is cast to Integer before unboxing.
            return stream.read((byte[]) t, (int) u, (int) v);
        default:
            return stream.read((byte[]) t, (int) u, (int) v);
        }
    }
}
