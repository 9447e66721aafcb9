/*
 * Runs one two-argument java.nio.file.Files call picked by kind, casting t and u to the types that
 * call takes and returning its result as an Object. The calls create, read, write, stream, walk or
 * link files, or read and change their attributes. An IOException from any of them passes through
 * apply unchanged. asBiFunction and andThen give IOBiFunction's defaults whatever the kind.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

public final class FilesBiFunction implements IOBiFunction {

    public final int kind;

    public FilesBiFunction(final int kind) {
        this.kind = kind;
    }

    /**
     * Every case returns the same IOBiFunction default, so kind changes nothing here. The same
     * holds in andThen below, which passes apply's result to after.
     */
    @Override
    public BiFunction asBiFunction() {
        switch (kind) {
            case 0: return IOBiFunction.super.asBiFunction();
            case 1: return IOBiFunction.super.asBiFunction();
            case 2: return IOBiFunction.super.asBiFunction();
            case 3: return IOBiFunction.super.asBiFunction();
            case 4: return IOBiFunction.super.asBiFunction();
            case 5: return IOBiFunction.super.asBiFunction();
            case 6: return IOBiFunction.super.asBiFunction();
            case 7: return IOBiFunction.super.asBiFunction();
            case 8: return IOBiFunction.super.asBiFunction();
            case 9: return IOBiFunction.super.asBiFunction();
            case 10: return IOBiFunction.super.asBiFunction();
            case 11: return IOBiFunction.super.asBiFunction();
            case 12: return IOBiFunction.super.asBiFunction();
            case 13: return IOBiFunction.super.asBiFunction();
            case 14: return IOBiFunction.super.asBiFunction();
            case 15: return IOBiFunction.super.asBiFunction();
            case 16: return IOBiFunction.super.asBiFunction();
            case 17: return IOBiFunction.super.asBiFunction();
            case 18: return IOBiFunction.super.asBiFunction();
            case 19: return IOBiFunction.super.asBiFunction();
            case 20: return IOBiFunction.super.asBiFunction();
            case 21: return IOBiFunction.super.asBiFunction();
            case 22: return IOBiFunction.super.asBiFunction();
            case 23: return IOBiFunction.super.asBiFunction();
            default: return IOBiFunction.super.asBiFunction();
        }
    }

    @Override
    public IOBiFunction andThen(IOFunction after) {
        switch (kind) {
            case 0: return IOBiFunction.super.andThen(after);
            case 1: return IOBiFunction.super.andThen(after);
            case 2: return IOBiFunction.super.andThen(after);
            case 3: return IOBiFunction.super.andThen(after);
            case 4: return IOBiFunction.super.andThen(after);
            case 5: return IOBiFunction.super.andThen(after);
            case 6: return IOBiFunction.super.andThen(after);
            case 7: return IOBiFunction.super.andThen(after);
            case 8: return IOBiFunction.super.andThen(after);
            case 9: return IOBiFunction.super.andThen(after);
            case 10: return IOBiFunction.super.andThen(after);
            case 11: return IOBiFunction.super.andThen(after);
            case 12: return IOBiFunction.super.andThen(after);
            case 13: return IOBiFunction.super.andThen(after);
            case 14: return IOBiFunction.super.andThen(after);
            case 15: return IOBiFunction.super.andThen(after);
            case 16: return IOBiFunction.super.andThen(after);
            case 17: return IOBiFunction.super.andThen(after);
            case 18: return IOBiFunction.super.andThen(after);
            case 19: return IOBiFunction.super.andThen(after);
            case 20: return IOBiFunction.super.andThen(after);
            case 21: return IOBiFunction.super.andThen(after);
            case 22: return IOBiFunction.super.andThen(after);
            case 23: return IOBiFunction.super.andThen(after);
            default: return IOBiFunction.super.andThen(after);
        }
    }

    /**
     * Arguments must already have the types this kind casts to; a mismatch throws
     * ClassCastException before any file is touched.
     */
    @Override
    public Object apply(final Object t, final Object u) throws IOException {
        switch (kind) {
        case 0:
            // Kind 0 ignores both arguments and returns the visitor result that keeps a walk
            // going.
            return java.nio.file.FileVisitResult.CONTINUE;
        case 1:
            // u is passed as the whole LinkOption array, so an empty array follows symbolic links.
            return Files.getLastModifiedTime((java.nio.file.Path) t, (java.nio.file.LinkOption[]) u);
        case 2:
            // createDirectory throws if the directory exists or its parent is missing, unlike
            // createDirectories in kind 22.
            return Files.createDirectory((java.nio.file.Path) t, (java.nio.file.attribute.FileAttribute[]) u);
        case 3:
            // t is the name prefix, and the directory is made in the default temporary-file
            // location.
            return Files.createTempDirectory((java.lang.String) t, (java.nio.file.attribute.FileAttribute[]) u);
        case 4:
            // Makes t a hard link to the existing file u and returns t.
            return Files.createLink((java.nio.file.Path) t, (java.nio.file.Path) u);
        case 5:
            // Returns the path itself, as setOwner and setLastModifiedTime do in kinds 6 and 7.
            return Files.setPosixFilePermissions((java.nio.file.Path) t, (java.util.Set) u);
        case 6:
            return Files.setOwner((java.nio.file.Path) t, (java.nio.file.attribute.UserPrincipal) u);
        case 7:
            return Files.setLastModifiedTime((java.nio.file.Path) t, (java.nio.file.attribute.FileTime) u);
        case 8:
            // With an empty option array the file is created or truncated, and text is written as
            // UTF-8.
            return Files.newBufferedWriter((java.nio.file.Path) t, (java.nio.file.OpenOption[]) u);
        case 9:
            // The reader is returned open and the caller must close it, as with the results of
            // kinds 8, 10, 13, 15, 17, 18, 21 and 23.
            return Files.newBufferedReader((java.nio.file.Path) t, (java.nio.charset.Charset) u);
        case 10:
            return Files.newDirectoryStream((java.nio.file.Path) t, (java.nio.file.DirectoryStream.Filter) u);
        case 11:
            return Files.getOwner((java.nio.file.Path) t, (java.nio.file.LinkOption[]) u);
        case 12:
            return Files.walkFileTree((java.nio.file.Path) t, (java.nio.file.FileVisitor) u);
        case 13:
            // The two-argument walk has no depth limit, since it uses Integer.MAX_VALUE as the
            // depth, and its stream is lazy.
            return Files.walk((java.nio.file.Path) t, (java.nio.file.FileVisitOption[]) u);
        case 14:
            // Returns the number of bytes copied as a Long and leaves u open.
            return Files.copy((java.nio.file.Path) t, (java.io.OutputStream) u);
        case 15:
            return Files.lines((java.nio.file.Path) t, (java.nio.charset.Charset) u);
        case 16:
            return Files.createFile((java.nio.file.Path) t, (java.nio.file.attribute.FileAttribute[]) u);
        case 17:
            return Files.newInputStream((java.nio.file.Path) t, (java.nio.file.OpenOption[]) u);
        case 18:
            // Here u is a glob such as "*.txt", not a filter object as in kind 10.
            return Files.newDirectoryStream((java.nio.file.Path) t, (java.lang.String) u);
        case 19:
            // Returns a Boolean; equal paths count as the same file without any file-system check.
            return Files.isSameFile((java.nio.file.Path) t, (java.nio.file.Path) u);
        case 20:
            // Reads the whole file into a list in memory.
            return Files.readAllLines((java.nio.file.Path) t, (java.nio.charset.Charset) u);
        case 21:
            return Files.newOutputStream((java.nio.file.Path) t, (java.nio.file.OpenOption[]) u);
        case 22:
            return Files.createDirectories((java.nio.file.Path) t, (java.nio.file.attribute.FileAttribute[]) u);
        case 23:
            return Files.newByteChannel((java.nio.file.Path) t, (java.nio.file.OpenOption[]) u);
        default:
            // Any kind above 23, or any negative kind, reads POSIX permissions.
            return Files.getPosixFilePermissions((java.nio.file.Path) t, (java.nio.file.LinkOption[]) u);
        }
    }
}
