/*
 * Lists the files under a directory passed to apply, using two fixed filters, and otherwise
 * behaves as a plain IOFunction. Every composition method forwards to the interface default, so
 * chaining works as it does for any IOFunction, while apply does the listing.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Both filters are held for every call; kind 0 routes apply to FileUtils.listFiles and any other
 * kind to FileUtils.listFilesAndDirs.
 */
public final class ListFilesFunction implements IOFunction {
    public final int kind;
    public final IOFileFilter fileFilter;
    public final IOFileFilter dirFilter;

    /**
     * Kind is not checked, so any value other than 0 selects the variant that also returns
     * directories.
     */
    public ListFilesFunction(IOFileFilter fileFilter, IOFileFilter dirFilter, int kind) {
        this.kind = kind;
        this.fileFilter = fileFilter;
        this.dirFilter = dirFilter;
    }

    /**
     * The Consumer and IOConsumer overloads of andThen are different IOFunction defaults, so the static
     * type at the call site decides which runs.
     */
    @Override
    public IOConsumer andThen(Consumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    /**
     * The argument must be a File; another type fails with a ClassCastException before any
     * listing.
     */
    @Override
    public Object apply(Object file) {
        switch (kind) {
            case 0:
                return FileUtils.listFiles((File) file, fileFilter, dirFilter);
            default:
                return FileUtils.listFilesAndDirs((File) file, fileFilter, dirFilter);
        }
    }

    @Override
    public Function asFunction() {
        // Both branches return the interface default, so kind only matters in apply.
        switch (kind) {
            case 0:
                return IOFunction.super.asFunction();
            default:
                return IOFunction.super.asFunction();
        }
    }

    /**
     * Compose runs the given function first and feeds its result to apply.
     */
    @Override
    public IOFunction compose(Function function) {
        return IOFunction.super.compose(function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return IOFunction.super.compose(function);
    }

    /**
     * AndThen runs apply first and passes the listed collection on.
     */
    @Override
    public IOFunction andThen(Function function) {
        return IOFunction.super.andThen(function);
    }

    /**
     * The returned supplier calls apply on whatever the given supplier yields.
     */
    @Override
    public IOSupplier compose(Supplier supplier) {
        return IOFunction.super.compose(supplier);
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        return IOFunction.super.andThen(function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return IOFunction.super.compose(supplier);
    }
}
