/*
 * Maps a CPMethodOrField to an index by kind: 0 gives its index in class and 1 its index for a
 * constructor. Any other kind ignores the argument and returns a new empty HashSet.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.Function;

public final class CpIndexFunction implements Function<Object, Object> {
    public final int kind;

    public CpIndexFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object cpMethodOrField) {
        switch (kind) {
            case 0:
                return ((CPMethodOrField) cpMethodOrField).getIndexInClass();
            case 1:
                return ((CPMethodOrField) cpMethodOrField).getIndexInClassForConstructor();
            default:
                return new java.util.HashSet<>();
        }
    }
}
