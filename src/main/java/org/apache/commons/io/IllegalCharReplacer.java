package org.apache.commons.io;

import java.util.Arrays;
import java.util.function.IntUnaryOperator;

public final class IllegalCharReplacer implements IntUnaryOperator {
    public final FileSystem fileSystem;
    public final char replacement;

    public IllegalCharReplacer(FileSystem fileSystem, char replacement) {
        this.fileSystem = fileSystem;
        this.replacement = replacement;
    }

    /**
     * The file system and replacement are fixed at construction; only the int varies per call.
     */
    @Override
    public int applyAsInt(int ch) {
        // The int is cut to a char here too. For example, if ':' is illegal and the replacement is
        // '_', the result is 95.
        return Arrays.binarySearch(fileSystem.getIllegalFileNameChars(), (char) ch) >= 0 ? replacement : ch;
    }
}
