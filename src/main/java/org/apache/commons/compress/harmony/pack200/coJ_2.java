package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntConsumer;

public final class coJ_2 implements IntConsumer {
    public final int aux;
    public final Object Ahx;

    public coJ_2(Object target, int kind) {
        this.aux = kind;
        this.Ahx = target;
    }

    /**
     * Kinds 0 to 2 all append to an IntList target; any other kind needs a SegmentHeader.
     */
    @Override
    public void accept(int i) {
        switch (aux) {
            case 0:
                ((IntList) Ahx).add(i);
                break;
            case 1:
                ((IntList) Ahx).add(i);
                break;
            case 2:
                ((IntList) Ahx).add(i);
                break;
            default:
                ((SegmentHeader) Ahx).appendBandCodingSpecifier(i);
                break;
        }
    }
}
