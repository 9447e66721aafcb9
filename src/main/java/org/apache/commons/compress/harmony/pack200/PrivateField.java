package org.apache.commons.compress.harmony.pack200;

import java.lang.reflect.Field;

/**
 * Reads a private field for the copied lambdas whose bodies read one: the jars give those fields
 * no getter, and reflection is the way they allow.
 */
final class PrivateField {

    private PrivateField() {
    }

    /**
     * Only fields declared directly on type are found, not inherited ones. Any reflective failure
     * is rethrown unchecked, with the original exception kept as the cause.
     */
    static Object read(final Object owner, final Class<?> type, final String name) {
        try {
            final Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
