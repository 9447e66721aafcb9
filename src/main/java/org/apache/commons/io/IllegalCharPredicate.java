/*
 * Tests an int code point against illegal characters held either by a FileSystem or by a Set, as
 * kind selects.
 */
package org.apache.commons.io;

import java.util.Arrays;
import java.util.function.IntPredicate;

public final class IllegalCharPredicate implements IntPredicate {

    public final int kind;
    public final Object target;

    public IllegalCharPredicate(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(final int value) {
        switch (kind) {
            // Binary search gives a defined result only on an ascending array; the char cast keeps
            // just the low 16 bits.
            case 0: return Arrays.binarySearch(((FileSystem) target).getIllegalFileNameChars(), (char) value) >= 0;
            default: return ((java.util.Set) target).contains(Integer.valueOf(value));
        }
    }
}
