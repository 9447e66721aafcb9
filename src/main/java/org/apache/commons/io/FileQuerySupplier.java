/*
 * Runs one file query on demand, picked by kind: it opens an input stream, or measures the size of
 * a file or directory as a long or a BigInteger. Nothing is cached, so each get touches the file
 * system again.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileQuerySupplier implements IOSupplier {
    public final int kind;
    public final File file;

    public FileQuerySupplier(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Supplier asSupplier() {
        // Every branch returns the same default adapter.
        switch (kind) {
            case 0:
                return IOSupplier.super.asSupplier();
            case 1:
                return IOSupplier.super.asSupplier();
            case 2:
                return IOSupplier.super.asSupplier();
            case 3:
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    /**
     * The kind selects one of five FileUtils lambdas applied to the same file; values outside 0 to
     * 3 all map to sizeOfDirectoryAsBigInteger. Each call runs the operation again.
     */
    @Override
    public Object get() throws IOException {
        switch (kind) {
            case 0:
                // Each call opens a new stream that the caller owns and must close.
                return Files.newInputStream(file.toPath());
            case 1:
                return PathUtils.sizeOf(file.toPath());
            case 2:
                // The BigInteger forms cannot overflow where a long total could.
                return PathUtils.sizeOfAsBigInteger(file.toPath());
            case 3:
                return PathUtils.sizeOfDirectory(file.toPath());
            default:
                return PathUtils.sizeOfDirectoryAsBigInteger(file.toPath());
        }
    }
}
