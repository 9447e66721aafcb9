package org.apache.commons.io;

import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.function.Supplier;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class LazyValueSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The kind picks the cast for the source: 0 String, 1 CharSequenceInputStream.Builder, 2
     * ReaderInputStream.Builder (both give their fallback encoder, from the builders' default
     * charset, which is the JVM's), 3 Functions.FailableSupplier, otherwise the FailableSupplier from
     * lang3 function.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The exception is returned, not thrown, and a new one is built on each call. A
                // null source ends the message with "null".
                return new IllegalArgumentException("Illegal IOCase name: " + (String) source);
            case 1:
                // A new encoder is built on each call, because encoders keep state between uses.
                return Charset.defaultCharset().newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
            case 2:
                return Charset.defaultCharset().newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
            case 3:
                // Checked exceptions from the supplier are rethrown as unchecked exceptions.
                return Functions.get((Functions.FailableSupplier) source);
            default:
                return Failable.get((FailableSupplier) source);
        }
    }
}
