package app.ui.actions;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.text.AlphabetConverter;

/**
 * Maps an index to an element of the wrapped object. type picks the cast applied to array, so it
 * must match the object passed in, or apply throws ClassCastException.
 */
public final class IndexedGetter implements IntFunction {
    public final Object array;
    public final int type;

    public IndexedGetter(Object array, int type) {
        this.type = type;
        this.array = array;
    }

    @Override
    public final Object apply(int i) {
        switch (type) {
            case 0:
                // Type 0 reads from an ArrayList of File, and an index out of range throws
                // IndexOutOfBoundsException.
                return (File) ((ArrayList) array).get(i);
            case 1:
                return CpBands.ahx((CpBands) array, i);
            case 2:
                return ArrayUtils.YhZ((long[]) array, i);
            case 3:
                return ArrayUtils.YhXde((boolean[]) array, i);
            case 4:
                return ArrayUtils.YJN(i, (char[]) array);
            case 5:
                return ArrayUtils.Ahx((float[]) array, i);
            case 6:
                return ArrayUtils.EJFgt((int[]) array, i);
            case 7:
                return ArrayUtils.ahx((double[]) array, i);
            case 8:
                return ArrayUtils.aux(i, (byte[]) array);
            case 9:
                return ArrayUtils.YJKfr((short[]) array, i);
            case 10:
                return Functions.Ahx((Functions.FailableRunnable[]) array, i);
            // Every type above 10 treats array as a Character array.
            default:
                return AlphabetConverter.aux((Character[]) array, i);
        }
    }
}
