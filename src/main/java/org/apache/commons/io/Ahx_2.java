package org.apache.commons.io;

import java.util.Arrays;
import java.util.function.IntUnaryOperator;

public final class Ahx_2 implements IntUnaryOperator {
    public final FileSystem aux;
    public final char Ahx;

    public Ahx_2(FileSystem fileSystem, char separator) {
        this.aux = fileSystem;
        this.Ahx = separator;
    }

    /**
     * The file system and separator are fixed at construction; only the int varies per call.
     */
    @Override
    public int applyAsInt(int i) {
        return Arrays.binarySearch(aux.getIllegalFileNameChars(), (char) i) >= 0 ? Ahx : i;
    }
}
