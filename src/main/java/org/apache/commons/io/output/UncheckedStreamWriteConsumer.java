package org.apache.commons.io.output;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Helps implement lambdas.
 */
public final class UncheckedStreamWriteConsumer implements IOConsumer {
    /**
     * Fixed at construction, so one instance always makes the same write call.
     */
    public final int kind;
    public final UncheckedFilterOutputStream stream;

    /**
     * Kind 0 makes accept write a single byte given as an Integer; any other kind writes a whole
     * byte array.
     */
    public UncheckedStreamWriteConsumer(final UncheckedFilterOutputStream stream, final int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 0:
                // A null Integer fails on unboxing before the stream is touched.
                stream.write((Integer) value);
                return;
            default:
                // Every nonzero kind casts to byte[], so an Integer given here throws
                // ClassCastException.
                stream.write((byte[]) value);
                return;
        }
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        // Each kind wraps this same instance, so the adapter keeps the kind chosen here.
        switch (kind) {
            case 0:
                return IOConsumer.super.asConsumer();
            default:
                return IOConsumer.super.asConsumer();
        }
    }

}
