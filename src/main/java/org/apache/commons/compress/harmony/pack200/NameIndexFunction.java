/*
 * Maps an index to an object built from names, in one of three ways chosen by kind.
 */
package org.apache.commons.compress.harmony.pack200;

import java.io.Serializable;
import java.util.function.IntFunction;

import org.apache.commons.lang3.StringUtils;

public final class NameIndexFunction implements IntFunction {
    public final int kind;
    public final Object owner;
    public final String[] names;

    /**
     * Fixes kind 0, which resolves names[i] as a CPClass through the owner's cpBands.
     */
    public NameIndexFunction(ClassBands owner, String[] names) {
        this.kind = 0;
        this.owner = owner;
        this.names = names;
    }

    public NameIndexFunction(String[] names, Serializable owner, int kind) {
        this.kind = kind;
        this.names = names;
        this.owner = owner;
    }

    @Override
    public Object apply(int i) {
        switch (kind) {
            case 0:
                return ((CpBands) PrivateField.read(owner, ClassBands.class, "cpBands")).getCPClass(names[i]);
            // Kind 1 treats owner as an int array of positions into names.
            case 1:
                return names[((int[]) owner)[i]];
            default:
                // Strips the characters in owner from both ends, so "xxabcx" with "x" gives "abc".
                return StringUtils.strip(names[i], (String) owner);
        }
    }
}
