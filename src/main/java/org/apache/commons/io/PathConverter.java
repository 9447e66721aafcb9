/*
 * Converts a Path by kind: kinds 0, 1 and 2 all return toFile(), and any other kind returns its
 * string form.
 */
package org.apache.commons.io;

import java.util.Objects;
import java.util.function.Function;

public final class PathConverter implements Function {

    public final int kind;

    public PathConverter(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object t) {
        switch (kind) {
        case 0:
            return ((java.nio.file.Path) t).toFile();
        case 1:
            return ((java.nio.file.Path) t).toFile();
        case 2:
            return ((java.nio.file.Path) t).toFile();
        default:
            // Objects.toString gives "null" for a null path rather than throwing.
            return Objects.toString((java.nio.file.Path) t);
        }
    }
}
