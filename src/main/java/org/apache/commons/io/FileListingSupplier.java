package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class FileListingSupplier implements IOSupplier {
    public final int kind;
    public final File directory;
    public final boolean recursive;
    public final String[] extensions;

    /**
     * The suffix array is stored by reference, so later changes to it show up in get; kind 0 calls
     * FileUtils.iterateFiles and any other kind FileUtils.listFiles.
     */
    public FileListingSupplier(File directory, boolean recursive, String[] extensions, int kind) {
        this.kind = kind;
        this.directory = directory;
        this.recursive = recursive;
        this.extensions = extensions;
    }

    @Override
    public Supplier asSupplier() {
        // Both kinds wrap the same way, so the kind affects only get.
        switch (kind) {
            case 0:
                return IOSupplier.super.asSupplier();
            default:
                return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // iterateFiles returns an Iterator and listFiles returns a Collection, so callers
                // must cast the result according to the kind. A null suffix array matches every
                // file.
                return FileUtils.iterateFiles(directory, extensions, recursive);
            default:
                return FileUtils.listFiles(directory, extensions, recursive);
        }
    }
}
