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
public final class AppendableFunction implements IOFunction {

    /**
     * Only the value 0 is special; every other kind, negative or large, takes the CharSequence
     * branch.
     */
    public final int kind;
    /**
     * The appendable is held as given and receives every append; apply returns whatever its append
     * returns.
     */
    public final Appendable appendable;

    /**
     * Kind 0 makes the single-argument apply append one Character; any other kind appends a
     * CharSequence.
     */
    public AppendableFunction(final Appendable appendable, final int kind) {
        this.kind = kind;
        this.appendable = appendable;
    }

    /**
     * The composition overrides below only delegate to the IOFunction defaults and do not depend
     * on kind.
     */
    @Override
    public final IOConsumer andThen(final Consumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public final Object apply(final Object value) throws IOException {
        // The cast happens on each call, so a value of the wrong type fails with
        // ClassCastException there rather than at construction.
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
        switch (kind) {
            case 0:
                return IOFunction.super.asFunction();
            default:
                return IOFunction.super.asFunction();
        }
    }

    @Override
    public final IOFunction compose(final Function function) {
        return IOFunction.super.compose(function);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public final IOFunction compose(final IOFunction function) {
        return IOFunction.super.compose(function);
    }

    @Override
    public final IOFunction andThen(final Function function) {
        return IOFunction.super.andThen(function);
    }

    @Override
    public final IOSupplier compose(final Supplier supplier) {
        return IOFunction.super.compose(supplier);
    }

    @Override
    public final IOFunction andThen(final IOFunction function) {
        return IOFunction.super.andThen(function);
    }

    @Override
    public final IOSupplier compose(final IOSupplier supplier) {
        return IOFunction.super.compose(supplier);
    }

}
