/*
 * Measures a segment unit by kind: 0 gives the length of a Pack200ClassReader's array b, 1 a
 * PackingFile's contents length, 2 an Integer's value, and any other kind a String's first char
 * code.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.ToIntFunction;

public final class SegmentSizeFunction implements ToIntFunction<Object> {

    public final int kind;

    public SegmentSizeFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(final Object segmentUnit) {
        switch(kind) {
            case 0:
                return ((Pack200ClassReader) segmentUnit).b.length;
            case 1:
                return ((Archive.PackingFile) segmentUnit).getContents().length;
            case 2:
                return (Integer) segmentUnit;
            default:
                return ((String) segmentUnit).charAt(0);
        }
    }

}
