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
public final class YJN_2 implements ArchiveEntryBiConsumer, ArchiveEntrySupplier {

    public final int aux;
    public final Object Ahx;

    /**
     * The kind selects how accept casts: 0 expects a ZipFile source with zip entries, any other
     * value a TarFile with tar entries.
     */
    public YJN_2(final Object source, final int kind) {
        this.aux = kind;
        this.Ahx = source;
    }

    @Override
    public void accept(final ArchiveEntry entry, final OutputStream outputStream) throws IOException {
        switch(aux) {
            case 0:
                try (InputStream in = ((ZipFile) Ahx).getInputStream((ZipArchiveEntry) entry)) {
                    IOUtils.copy(in, outputStream);
                }
                break;
            default:
                try (InputStream in = ((TarFile) Ahx).getInputStream((TarArchiveEntry) entry)) {
                    IOUtils.copy(in, outputStream);
                }
                break;
        }
    }

    @Override
    public ArchiveEntry get() {
        // get ignores the kind and always casts the source to Iterator, so only an instance built
        // on an iterator can supply entries.
        return ((Iterator) Ahx).hasNext() ? (ArchiveEntry) ((Iterator) Ahx).next() : null;
    }
}
