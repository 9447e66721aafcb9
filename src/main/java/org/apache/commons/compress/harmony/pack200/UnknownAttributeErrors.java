package org.apache.commons.compress.harmony.pack200;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Wraps an IOException raised while reading an unknown attribute in an UncheckedIOException.
 */
public abstract class UnknownAttributeErrors {
    /**
     * Returns rather than throws, so the caller must throw the result; the IOException stays
     * attached as the cause.
     */
    public static UncheckedIOException wrap(IOException e) {
        // The message is fixed, so the specific detail lives only in the IOException cause.
        return new UncheckedIOException("Error reading unknown attribute", e);
    }
}
