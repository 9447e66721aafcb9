package org.apache.commons.io.output;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Implements lambdas for {@link UncheckedFilterWriter}.
 */
public final class UncheckedWriteConsumer implements IOConsumer {
    public final int kind;
    public final UncheckedFilterWriter writer;

    /**
     * Kind selects the writer call in accept: 0 passes an Integer, 1 a char array, and any other
     * value a String.
     */
    public UncheckedWriteConsumer(final UncheckedFilterWriter writer, final int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final void accept(final Object value) {
        // The cast must match the kind, so a value of the wrong type throws ClassCastException
        // instead of reaching the writer.
        switch (kind) {
            case 0:
                // A null Integer throws NullPointerException on unboxing before the writer is
                // called.
                writer.write((Integer) value);
                return;
            case 1:
                writer.write((char[]) value);
                return;
            default:
                // Every kind other than 0 and 1, negative values included, lands here.
                writer.write((String) value);
                return;
        }
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        // Every kind gives the same adapter, because the choice of call is made later in accept.
        switch (kind) {
            case 0:
                return IOConsumer.super.asConsumer();
            case 1:
                return IOConsumer.super.asConsumer();
            default:
                return IOConsumer.super.asConsumer();
        }
    }

}
