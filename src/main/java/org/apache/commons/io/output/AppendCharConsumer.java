package org.apache.commons.io.output;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Helps implement lambdas.
 */
public final class AppendCharConsumer implements IOConsumer {
    /**
     * The character handed to the writer on every call; it is fixed at construction, so one
     * instance always writes the same character.
     */
    public final char ch;

    public AppendCharConsumer(final char ch) {
        this.ch = ch;
    }

    /**
     * One char is appended per call. A null argument passes the cast and then throws
     * NullPointerException at the append call.
     */
    @Override
    public final void accept(final Object t) throws IOException {
        // The argument must be a Writer; any other type fails here with a ClassCastException
        // before anything is written.
        ((Writer) t).append(ch);
    }

    /**
     * Chaining and the Consumer adapter are the IOConsumer defaults, unchanged.
     */
    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }

}
