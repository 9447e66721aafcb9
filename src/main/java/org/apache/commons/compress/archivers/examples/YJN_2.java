package org.apache.commons.compress.archivers.examples;

import java.io.OutputStream;
import java.util.Iterator;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarFile;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

/**
 * An adapter for ArchiveEntry.
 */
public final class YJN_2 implements Expander.ArchiveEntryBiConsumer, Expander.ArchiveEntrySupplier {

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
    public void accept(final ArchiveEntry entry, final OutputStream outputStream) {
        switch(aux) {
            case 0:
                Expander.Ahx((ZipFile) Ahx, (ZipArchiveEntry) entry, outputStream);
                break;
            default:
                Expander.YJMde((TarFile) Ahx, (TarArchiveEntry) entry, outputStream);
                break;
        }
    }

    @Override
    public ArchiveEntry get() {
        // get ignores the kind and always casts the source to Iterator, so only an instance built
        // on an iterator can supply entries.
        return Expander.YhZ((Iterator) Ahx);
    }
}
