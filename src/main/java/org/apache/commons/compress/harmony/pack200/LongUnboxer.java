/*
 * Unboxes a Long; null throws NullPointerException, and other types throw ClassCastException.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.ToLongFunction;

public final class LongUnboxer implements ToLongFunction {

    @Override
    public long applyAsLong(Object value) {
        return (Long) value;
    }
}
