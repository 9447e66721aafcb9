package org.apache.commons.io.output;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * The IOTriFunction half of YhXde_2 (Appendable::append over a range): Java cannot hold
 * IOFunction's and IOTriFunction's andThen(IOFunction) in one class.
 */
public final class YhXde_2Tri implements IOTriFunction {

    public final Appendable NJE;

    public YhXde_2Tri(final Appendable appendable) {
        NJE = appendable;
    }

    @Override
    public final Object apply(final Object value, final Object start, final Object end) throws IOException {
        CharSequence sequence = (CharSequence) value;
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        // The value returned is whatever the appendable returns, which is often the appendable
        // itself so calls can be chained.
        return NJE.append(sequence, startIndex, endIndex);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction function) {
        return IOTriFunction.super.andThen(function);
    }
}
