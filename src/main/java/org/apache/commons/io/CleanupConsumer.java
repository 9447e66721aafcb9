/*
 * Runs one of eight cleanup or notify actions on its argument, picked by kind. These delete a File
 * now or at JVM exit, throw a fixed size error, close a Closeable, tell an ObservableInputStream
 * observer it closed or finished, or close or flush a Writer. asConsumer and andThen return
 * IOConsumer's defaults for every kind.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class CleanupConsumer implements IOConsumer {

    public final int kind;

    public CleanupConsumer(final int kind) {
        this.kind = kind;
    }

    @Override
    public Consumer asConsumer() {
        switch (kind) {
            case 0: return IOConsumer.super.asConsumer();
            case 1: return IOConsumer.super.asConsumer();
            case 2: return IOConsumer.super.asConsumer();
            case 3: return IOConsumer.super.asConsumer();
            case 4: return IOConsumer.super.asConsumer();
            case 5: return IOConsumer.super.asConsumer();
            case 6: return IOConsumer.super.asConsumer();
            default: return IOConsumer.super.asConsumer();
        }
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        switch (kind) {
            case 0: return IOConsumer.super.andThen(after);
            case 1: return IOConsumer.super.andThen(after);
            case 2: return IOConsumer.super.andThen(after);
            case 3: return IOConsumer.super.andThen(after);
            case 4: return IOConsumer.super.andThen(after);
            case 5: return IOConsumer.super.andThen(after);
            case 6: return IOConsumer.super.andThen(after);
            default: return IOConsumer.super.andThen(after);
        }
    }

    @Override
    public void accept(final Object object) throws IOException {
        switch (kind) {
        case 0:
            // forceDelete removes a directory together with its contents, and throws an
            // IOException when the file is missing or cannot be deleted.
            FileUtils.forceDelete((java.io.File) object);
            return;
        case 1:
            FileUtils.forceDeleteOnExit((java.io.File) object);
            return;
        case 2:
            // Ignores object and always throws. Integer.MAX_VALUE is printed with grouping, for
            // example 2,147,483,647 in an English locale.
            throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.MAX_VALUE));
        case 3:
            // IOUtils.close does nothing for a null Closeable.
            IOUtils.close((java.io.Closeable) object);
            return;
        case 4:
            ((org.apache.commons.io.input.ObservableInputStream.Observer) object).closed();
            return;
        case 5:
            ((org.apache.commons.io.input.ObservableInputStream.Observer) object).finished();
            return;
        case 6:
            ((java.io.Writer) object).close();
            return;
        // Kind 6 closes the Writer, while any other unlisted kind, negative included, only flushes
        // it.
        default:
            ((java.io.Writer) object).flush();
            return;
        }
    }
}
