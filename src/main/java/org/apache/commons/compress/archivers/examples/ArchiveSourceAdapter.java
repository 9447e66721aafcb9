/*
 * Plays both of Expander's entry roles over one source object. accept copies an entry's content to
 * the output, reading from a ZipFile when kind is 0 and from a TarFile for any other kind. get
 * ignores kind, treats source as an Iterator and returns its next entry, or null once it runs out.
 */
package org.apache.commons.compress.archivers.examples;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarFile;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.io.IOUtils;

/**
 * An adapter for ArchiveEntry.
 */
public final class ArchiveSourceAdapter implements ArchiveEntryBiConsumer, ArchiveEntrySupplier {

    public final int kind;
    public final Object source;

    public ArchiveSourceAdapter(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void accept(final ArchiveEntry entry, final OutputStream outputStream) throws IOException {
        switch(kind) {
            case 0:
                // try-with-resources closes the entry's input stream even if the copy fails, and
                // outputStream stays open for the caller.
                try (InputStream in = ((ZipFile) source).getInputStream((ZipArchiveEntry) entry)) {
                    IOUtils.copy(in, outputStream);
                }
                break;
            default:
                try (InputStream in = ((TarFile) source).getInputStream((TarArchiveEntry) entry)) {
                    IOUtils.copy(in, outputStream);
                }
                break;
        }
    }

    @Override
    public ArchiveEntry get() {
        return ((Iterator) source).hasNext() ? (ArchiveEntry) ((Iterator) source).next() : null;
    }
}
