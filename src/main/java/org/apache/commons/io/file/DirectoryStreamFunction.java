package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Serves two roles. The three-argument apply copies a file, and the one-argument apply opens a
 * stream over every entry of a directory (FileCopyFunction holds the first). Composition is the interfaces' own.
 */
public final class DirectoryStreamFunction implements IOFunction {

    /**
     * Only the direct entries of the directory are listed, not those of subdirectories; a non-Path
     * argument fails with ClassCastException before anything is opened.
     */
    @Override
    public Object apply(final Object t) throws IOException {
        // The caller owns the returned stream and must close it.
        return Files.newDirectoryStream((Path) t);
    }

    /**
     * The remaining overrides only forward to the IOFunction defaults, so composition behaves
     * exactly as that interface defines it.
     */
    @Override
    public Function asFunction() {
        return IOFunction.super.asFunction();
    }

    @Override
    public IOConsumer andThen(Consumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOFunction compose(Function before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOFunction compose(IOFunction before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public IOFunction andThen(Function after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOSupplier compose(Supplier before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public IOFunction andThen(IOFunction after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOSupplier compose(IOSupplier before) {
        return IOFunction.super.compose(before);
    }
}
