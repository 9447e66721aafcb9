/*
 * Sends each int to the target by kind: kinds 0, 1 and 2 add it to an IntList, and any other kind
 * appends it to a SegmentHeader as a band coding specifier.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntConsumer;

public final class IntAppender implements IntConsumer {
    public final int kind;
    public final Object target;

    public IntAppender(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(int i) {
        switch (kind) {
            case 0:
                ((IntList) target).add(i);
                break;
            case 1:
                ((IntList) target).add(i);
                break;
            case 2:
                ((IntList) target).add(i);
                break;
            default:
                ((SegmentHeader) target).appendBandCodingSpecifier(i);
                break;
        }
    }
}
