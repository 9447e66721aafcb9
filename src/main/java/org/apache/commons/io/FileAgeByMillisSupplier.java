/*
 * Answers, on each get call, whether a file is newer or older than a fixed time in milliseconds;
 * the constructor fixes the file, time and kind, and get reads them every time.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

/**
 * Binds a file and a long. Kind 0 calls PathUtils.isNewer and every other kind calls isOlder,
 * both with the same pair.
 */
public final class FileAgeByMillisSupplier implements IOSupplier {

    public final File file;

    public final int kind;

    public final long timeMillis;

    public FileAgeByMillisSupplier(final File file, final long timeMillis, final int kind) {
        this.kind = kind;
        this.file = file;
        this.timeMillis = timeMillis;
    }

    @Override
    public Supplier asSupplier() {
        // Both branches return the same default adapter, so kind has no effect on asSupplier.
        switch (kind) {
            case 0: return IOSupplier.super.asSupplier();
            default: return IOSupplier.super.asSupplier();
        }
    }

    @Override
    public Object get() throws IOException {
        // Kind 2 takes the isOlder branch just as kind 1 does; the boolean result is autoboxed for
        // the raw Object return.
        switch (kind) {
        case 0:
            return PathUtils.isNewer(file.toPath(), timeMillis);
        default:
            return PathUtils.isOlder(file.toPath(), timeMillis);
        }
    }
}
