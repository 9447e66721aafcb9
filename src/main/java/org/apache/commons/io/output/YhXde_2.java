package org.apache.commons.io.output;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.CoMR_2;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.NJT_2;

/**
 * Adapts {@link Appendable} append calls to IO functions.
 */
public final class YhXde_2 implements IOFunction, IOTriFunction {

    public final int nJF;
    public final Appendable NJE;

    /**
     * Kind 0 makes the single-argument apply append one Character; any other kind appends a
     * CharSequence.
     */
    public YhXde_2(final Appendable appendable, final int kind) {
        this.nJF = kind;
        NJE = appendable;
    }

    @Override
    public final IOConsumer andThen(final Consumer consumer) {
        int kind = this.nJF;
        return NJT_2.aux(this, consumer);
    }

    @Override
    public final Object apply(final Object value) throws IOException {
        int kind = this.nJF;
        Appendable appendable = NJE;
        switch (kind) {
            // A null value here fails with a NullPointerException on unboxing, before the
            // appendable sees it.
            case 0: return appendable.append(((Character) value).charValue());
            // The value is passed on as it is, so what a null sequence does is left to the
            // appendable.
            default: return appendable.append((CharSequence) value);
        }
    }

    @Override
    public final Function asFunction() {
        // Both branches give the same adapter; apply still reads the kind on every call.
        switch (nJF) {
            case 0:
                return NJT_2.YhXde(this);
            default:
                return NJT_2.YhXde(this);
        }
    }

    @Override
    public final IOFunction compose(final Function function) {
        int kind = this.nJF;
        return NJT_2.YJN(this, function);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        int kind = this.nJF;
        return NJT_2.Ahx(this, consumer);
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
    public final IOFunction compose(final IOFunction function) {
        int kind = this.nJF;
        return NJT_2.YJMde(this, function);
    }

    @Override
    public final IOFunction andThen(final Function function) {
        int kind = this.nJF;
        return NJT_2.ahx(this, function);
    }

    @Override
    public final IOSupplier compose(final Supplier supplier) {
        int kind = this.nJF;
        return NJT_2.YJKfr(this, supplier);
    }

    @Override
    public final IOFunction andThen_3(final IOFunction function) {
        int kind = this.nJF;
        return NJT_2.YhZ(this, function);
    }

    @Override
    public final IOSupplier compose(final IOSupplier supplier) {
        int kind = this.nJF;
        return NJT_2.EJFgt(this, supplier);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction function) {
        return CoMR_2.aux(this, function);
    }

}
