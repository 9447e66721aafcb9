package org.apache.commons.io.output;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;

/**
 * Implements lambdas for {@link UncheckedFilterWriter}.
 */
public final class UncheckedWriterFunction implements IOFunction, IOTriConsumer {
    /**
     * Read differently by the two methods: kind 0 means a CharSequence in apply but a String range
     * in the three-argument accept.
     */
    public final int kind;
    public final UncheckedFilterWriter writer;

    /**
     * Kind 0 makes the single-argument apply append a CharSequence and any other kind append a
     * Character; for the three-argument accept, kind 1 writes a char array range and any other
     * kind a String range.
     */
    public UncheckedWriterFunction(final UncheckedFilterWriter writer, final int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final Object apply(final Object value) {
        switch (kind) {
            case 0:
                // Any kind other than 0 treats the value as a Character, so an instance meant for
                // sequences must be built with kind 0.
                return writer.append((CharSequence) value);
            default:
                // A null Character throws NullPointerException when it is unboxed to a char.
                return writer.append((Character) value);
        }
    }

    @Override
    public final void accept(final Object value, final Object offset, final Object length) {
        switch (kind) {
            // Here kind 1, not 0, picks the char array form; kind 0 and every other value fall to
            // the String form.
            case 1:
                // Offset and length arrive boxed; a null Integer fails on unboxing with a
                // NullPointerException.
                writer.write((char[]) value, (Integer) offset, (Integer) length);
                return;
            default:
                // A char array given to any kind but 1 throws ClassCastException here.
                writer.write((String) value, (Integer) offset, (Integer) length);
                return;
        }
    }

    @Override
    public final IOConsumer andThen(final Consumer consumer) {
        // Which andThen overload runs is picked by the argument's static type, so a lambda
        // argument may need a cast to choose the Consumer or the IOConsumer form.
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public final Function asFunction() {
        // Both branches return the same adapter; the kind only matters when apply runs.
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

    @Override
    public final IOTriConsumer andThen(final IOTriConsumer consumer) {
        // This is the only andThen taken from IOTriConsumer; it chains after the three-argument
        // accept, not after apply.
        return IOTriConsumer.super.andThen(consumer);
    }

}
