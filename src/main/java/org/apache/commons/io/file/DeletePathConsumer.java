/*
 * accept passes its argument, cast to Path, to Files.delete, which throws when the path is missing
 * or is a non-empty directory. andThen and asConsumer keep IOConsumer's defaults.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Deletes the given path.
 */
public final class DeletePathConsumer implements IOConsumer {

    @Override
    public IOConsumer andThen(IOConsumer after) {
        return IOConsumer.super.andThen(after);
    }

    @Override
    public Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }

    @Override
    public void accept(final Object t) throws IOException {
        Files.delete((Path) t);
    }
}
