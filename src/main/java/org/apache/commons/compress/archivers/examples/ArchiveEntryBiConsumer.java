package org.apache.commons.compress.archivers.examples;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;

/**
 * Expander's private ArchiveEntryBiConsumer, which ArchiveSourceAdapter implements: writes an entry's content.
 */
@FunctionalInterface
public interface ArchiveEntryBiConsumer<T extends ArchiveEntry> {
    /**
     * out is left open for the caller. An IOException from reading or writing propagates.
     */
    void accept(T entry, OutputStream out) throws IOException;
}
