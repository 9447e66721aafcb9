package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

/**
 * Static helpers that delegate to {@link Files} and {@link Paths}.
 */
public abstract class FilesHelpers {

    /**
     * Sets the file permissions using a {@link Set} of {@code PosixFilePermission} elements.
     *
     * @param path the file to write
     * @param permissions the permissions
     * @throws IOException See {@link Files#setPosixFilePermissions(Path, Set)}.
     */
    public static void setPosixFilePermissions(final Path path, final Set permissions) throws IOException {
        // The raw Set is not checked at compile time, so the elements must still be
        // PosixFilePermission. File systems without POSIX support throw
        // UnsupportedOperationException.
        Files.setPosixFilePermissions(path, permissions);
    }

    /**
     * Writes {@code data} to the {@code path} and closes the file.
     *
     * @param path The path to write.
     * @param data the bytes to write.
     * @param openOptions options specifying how the file is opened.
     *
     * @throws IOException See {@link Files#write(Path, byte[], OpenOption...)} for documented exceptions.
     */
    public static void write(final Path path, final byte[] data, final OpenOption[] openOptions) throws IOException {
        // With no open options, the file is created if missing and truncated if present.
        Files.write(path, data, openOptions);
    }

    /**
     * Creates a Path under the current directory from the given names.
     *
     * @param names the names used to construct Path object
     * @return the resulting {@code Path}
     */
    public static Path current(final String[] names) {
        // The result stays relative and keeps the leading dot. For example, names {"a", "b"} give
        // ./a/b.
        return Paths.get(".", names);
    }

    /**
     * Walks the file tree following the given set of options up to the given depth.
     *
     * @param start The start path.
     * @param options The file visit options.
     * @param maxDepth The maximum depth.
     * @param visitor The {@link FileVisitor}.
     * @throws IOException See {@link Files#walkFileTree(Path, Set, int, FileVisitor)}.
     */
    public static void walkFileTree(final Path start, final Set options, final int maxDepth, final FileVisitor visitor) throws IOException {
        // A maxDepth of 0 visits only start itself. A negative depth throws
        // IllegalArgumentException.
        Files.walkFileTree(start, options, maxDepth, visitor);
    }

    /**
     * Creates a file.
     *
     * @param file the file to create.
     * @param attrs the file attributes.
     * @throws IOException See {@link Files#createFile(Path, FileAttribute[])}.
     */
    public static void createFile(final Path file, final FileAttribute[] attrs) throws IOException {
        // Throws FileAlreadyExistsException if the file already exists.
        Files.createFile(file, attrs);
    }
}
