package org.apache.commons.compress.archivers.examples;

import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;

/**
 * Expander's private ArchiveEntrySupplier, which ArchiveSourceAdapter implements: the next entry, or null.
 */
@FunctionalInterface
public interface ArchiveEntrySupplier<T extends ArchiveEntry> {
    /**
     * Returns null once there are no more entries.
     */
    T get() throws IOException;
}
