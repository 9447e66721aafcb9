/*
 * Maps an int either to an element of a long array or to itself after a size check, chosen by
 * kind.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntUnaryOperator;

import org.apache.commons.io.build.AbstractStreamBuilder;

public final class IntValueOperator implements IntUnaryOperator {
    public final int kind;
    public final Object data;

    public IntValueOperator(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public int applyAsInt(int i) {
        switch (kind) {
            case 0:
                // Narrowing keeps the low 32 bits, so 4294967301L gives 5.
                return (int) ((long[]) data)[i];
            default:
                final int max = (Integer) PrivateField.read(data, AbstractStreamBuilder.class, "bufferSizeMax");
                // A value equal to the maximum is allowed; one more throws.
                if (i > max) {
                    throw new IllegalArgumentException(String.format("Request %,d exceeds maximum %,d", i, max));
                }
                return i;
        }
    }
}
