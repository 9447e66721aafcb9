/*
 * Forwards to Files.createDirectory and Files.setLastModifiedTime, dropping the Path each returns;
 * IOExceptions pass through unchanged.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.nio.file.Files;

public abstract class FilesForwarders {

    public static void createDirectory(final java.nio.file.Path dir, final java.nio.file.attribute.FileAttribute[] attrs) throws IOException {
        // Throws if dir already exists or its parent is missing.
        Files.createDirectory(dir, attrs);
    }

    public static void setLastModifiedTime(final java.nio.file.Path path, final java.nio.file.attribute.FileTime fileTime) throws IOException {
        Files.setLastModifiedTime(path, fileTime);
    }
}
