package org.apache.commons.compress.harmony.pack200;

import java.util.function.ToIntFunction;

public final class Ahx_2 implements ToIntFunction<Object> {

    public final int aux;

    public Ahx_2(final int kind) {
        this.aux = kind;
    }

    /**
     * The kind fixes the expected argument type: 0 Pack200ClassReader, 1 Archive.PackingFile, 2
     * Integer, anything else String; other types throw ClassCastException.
     */
    @Override
    public int applyAsInt(final Object segmentUnit) {
        switch(aux) {
            case 0:
                return Archive.SegmentUnit.aux((Pack200ClassReader) segmentUnit);
            case 1:
                return Archive.SegmentUnit.Ahx((Archive.PackingFile) segmentUnit);
            case 2:
                return (Integer) segmentUnit;
            default:
                return MetadataBandGroup.EJFgt((String) segmentUnit);
        }
    }

}
