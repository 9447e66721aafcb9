/*
 * Supplies a Boolean that compares the age of a file with a reference file, deferring the IO until
 * get is called.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileAgeByReferenceSupplier implements IOSupplier {
    public final int kind;
    public final File file;
    public final File reference;

    /**
     * Kind 0 routes get to PathUtils.isNewer and any other kind to isOlder, each with the file
     * first and the reference second.
     */
    public FileAgeByReferenceSupplier(File file, File reference, int kind) {
        this.kind = kind;
        this.file = file;
        this.reference = reference;
    }

    @Override
    public Supplier asSupplier() {
        // Both branches use the IOSupplier default, so kind does not change this adapter.
        switch (kind) {
            case 0:
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() throws IOException {
        // Each call converts both files to paths and queries the file system again, so results
        // follow later changes to either file.
        switch (kind) {
            case 0:
                return PathUtils.isNewer(file.toPath(), reference.toPath());
            default:
                return PathUtils.isOlder(file.toPath(), reference.toPath());
        }
    }
}
