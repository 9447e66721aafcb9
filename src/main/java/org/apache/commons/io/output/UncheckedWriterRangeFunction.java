package org.apache.commons.io.output;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * The IOTriFunction half of UncheckedWriterFunction (UncheckedFilterWriter.append over a range): Java cannot hold
 * IOFunction's and IOTriFunction's andThen(IOFunction) in one class.
 */
public final class UncheckedWriterRangeFunction implements IOTriFunction {

    /**
     * No kind field: the range append is the only call this class makes.
     */
    public final UncheckedFilterWriter writer;

    public UncheckedWriterRangeFunction(final UncheckedFilterWriter writer) {
        this.writer = writer;
    }

    @Override
    public final Object apply(final Object value, final Object start, final Object end) {
        // This form ignores kind; it always appends the part of the sequence from start up to but
        // not including end, for example start 1 and end 3 on "abcd" gives "bc".
        CharSequence sequence = (CharSequence) value;
        // A null start or end throws NullPointerException on unboxing, before anything is written.
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        return writer.append(sequence, startIndex, endIndex);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction function) {
        return IOTriFunction.super.andThen(function);
    }
}
