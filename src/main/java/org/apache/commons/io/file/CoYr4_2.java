package org.apache.commons.io.file;

import java.nio.file.Path;
import java.util.function.Function;

/**
 * Relativizes a path against a base path.
 */
public final class CoYr4_2 implements Function {

    public final Path nJF;

    public CoYr4_2(final Path base) {
        this.nJF = base;
    }

    @Override
    public Object apply(final Object path) {
        // Throws IllegalArgumentException when the two paths cannot be relativized, for example
        // one absolute and one relative.
        return nJF.relativize((Path) path);
    }
}
