package org.apache.commons.io.output;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Adapts {@link Appendable} append calls to IO functions.
 */
public final class YhXde_2 implements IOFunction {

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
        return IOFunction.super.andThen(consumer);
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
                return IOFunction.super.asFunction();
            default:
                return IOFunction.super.asFunction();
        }
    }

    @Override
    public final IOFunction compose(final Function function) {
        int kind = this.nJF;
        return IOFunction.super.compose(function);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        int kind = this.nJF;
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public final IOFunction compose(final IOFunction function) {
        int kind = this.nJF;
        return IOFunction.super.compose(function);
    }

    @Override
    public final IOFunction andThen(final Function function) {
        int kind = this.nJF;
        return IOFunction.super.andThen(function);
    }

    @Override
    public final IOSupplier compose(final Supplier supplier) {
        int kind = this.nJF;
        return IOFunction.super.compose(supplier);
    }

    @Override
    public final IOFunction andThen(final IOFunction function) {
        int kind = this.nJF;
        return IOFunction.super.andThen(function);
    }

    @Override
    public final IOSupplier compose(final IOSupplier supplier) {
        int kind = this.nJF;
        return IOFunction.super.compose(supplier);
    }

}
