/*
 * apply ignores its argument and deletes the tree at the bound path. It walks the tree with a
 * DeletingPathVisitor built from the bound link and delete options and new long counters, then
 * returns the visitor's PathCounters. Each other method returns IOFunction's default for that
 * call.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Binds a path, link options and delete options, then passes them with the PosixFileAttributes
 * argument to PathUtils' deleting visit. Every composition method is IOFunction's own.
 */
public final class DeleteTreeFunction implements IOFunction {

    public final DeleteOption[] deleteOptions;
    public final LinkOption[] linkOptions;
    public final Path path;

    /**
     * The option arrays are stored as given, not copied, so later changes to them reach apply.
     */
    public DeleteTreeFunction(final Path path, final java.nio.file.LinkOption[] linkOptions, final DeleteOption[] deleteOptions) {
        this.linkOptions = linkOptions;
        this.deleteOptions = deleteOptions;
        this.path = path;
    }

    @Override
    public Function asFunction() {
        return IOFunction.super.asFunction();
    }

    /**
     * Both andThen overloads that end in a consumer yield an IOConsumer, which passes the counters
     * on and returns nothing.
     */
    @Override
    public IOConsumer andThen(Consumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public Object apply(final Object t) throws IOException {
        // New counters on each call mean the result counts only this walk; an IOException from the
        // walk passes through.
        return PathUtils.visitFileTree(new DeletingPathVisitor(Counters.longPathCounters(), linkOptions, deleteOptions), path).getPathCounters();
    }

    @Override
    public IOSupplier compose(IOSupplier before) {
        return IOFunction.super.compose(before);
    }

    /**
     * In every compose overload before runs first, but apply ignores its input, so only before's
     * side effects carry through.
     */
    @Override
    public IOFunction compose(final Function before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public IOConsumer andThen(IOConsumer after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOFunction compose(final IOFunction before) {
        return IOFunction.super.compose(before);
    }

    @Override
    public IOFunction andThen(final IOFunction after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOFunction andThen(final Function after) {
        return IOFunction.super.andThen(after);
    }

    @Override
    public IOSupplier compose(final Supplier before) {
        return IOFunction.super.compose(before);
    }
}
