package org.apache.commons.io.output;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Helps implement lambdas.
 */
public final class YJMde_2 implements IOConsumer {
    public final int aux;
    public final UncheckedFilterOutputStream Ahx;

    /**
     * Kind 0 makes accept write a single byte given as an Integer; any other kind writes a whole
     * byte array.
     */
    public YJMde_2(final UncheckedFilterOutputStream stream, final int kind) {
        this.aux = kind;
        Ahx = stream;
    }

    @Override
    public final void accept(final Object value) {
        int kind = this.aux;
        UncheckedFilterOutputStream stream = Ahx;
        switch (kind) {
            case 0:
                // A null Integer fails on unboxing before the stream is touched.
                stream.write((Integer) value);
                return;
            default:
                stream.write((byte[]) value);
                return;
        }
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        int kind = this.aux;
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        // Each kind wraps this same instance, so the adapter keeps the kind chosen here.
        switch (aux) {
            case 0:
                return IOConsumer.super.asConsumer();
            default:
                return IOConsumer.super.asConsumer();
        }
    }

}
