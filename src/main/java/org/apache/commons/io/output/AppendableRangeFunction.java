package org.apache.commons.io.output;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * The IOTriFunction half of AppendableFunction (Appendable::append over a range): Java cannot hold
 * IOFunction's and IOTriFunction's andThen(IOFunction) in one class.
 */
public final class AppendableRangeFunction implements IOTriFunction {

    public final Appendable appendable;

    public AppendableRangeFunction(final Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public final Object apply(final Object value, final Object start, final Object end) throws IOException {
        // Start is inclusive and end is exclusive; for example, "hello" with 1 and 3 appends "el".
        CharSequence sequence = (CharSequence) value;
        // A null start or end throws NullPointerException while unboxing, before the appendable is
        // called.
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        // The value returned is whatever the appendable returns, which is often the appendable
        // itself so calls can be chained.
        return appendable.append(sequence, startIndex, endIndex);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction function) {
        return IOTriFunction.super.andThen(function);
    }
}
