package org.apache.commons.io.file;

import java.nio.file.Path;
import java.util.function.Function;

/**
 * Relativizes a path against a base path.
 */
public final class RelativizeFunction implements Function {

    public final Path base;

    public RelativizeFunction(final Path base) {
        this.base = base;
    }

    /**
     * For example, base /a/b and argument /a/b/c/d give c/d, and base /a/b/c with /a/b gives "..".
     */
    @Override
    public Object apply(final Object path) {
        // Throws IllegalArgumentException when the two paths cannot be relativized, for example
        // one absolute and one relative.
        return base.relativize((Path) path);
    }
}
