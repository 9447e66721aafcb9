/*
 * Adapts a list or array to an IntFunction by returning the element at an index, boxed according
 * to the type code. The array's runtime class must match the code, or apply throws
 * ClassCastException. For example, type 6 with an int array {4, 7} and index 1 gives Integer 7.
 */
package app.ui.actions;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntFunction;

import org.apache.commons.lang3.Functions;

public final class IndexedGetter implements IntFunction {
    public final Object array;
    public final int type;

    public IndexedGetter(Object array, int type) {
        this.type = type;
        this.array = array;
    }

    @Override
    public final Object apply(int index) {
        switch (type) {
            case 0:
                return (File) ((ArrayList) array).get(index);
            case 2:
                return Long.valueOf(((long[]) array)[index]);
            case 3:
                return ((boolean[]) array)[index] ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                return Character.valueOf(((char[]) array)[index]);
            case 5:
                return Float.valueOf(((float[]) array)[index]);
            case 6:
                return Integer.valueOf(((int[]) array)[index]);
            case 7:
                return Double.valueOf(((double[]) array)[index]);
            case 8:
                return Byte.valueOf(((byte[]) array)[index]);
            case 9:
                return Short.valueOf(((short[]) array)[index]);
            case 10:
                // The array element is read only when the returned runnable runs, not when apply
                // is called.
                return (org.apache.commons.lang3.function.FailableRunnable) () -> ((Functions.FailableRunnable[]) array)[index].run();
            default:
                // For a Character array holding 'A', this returns Integer 65; a null element
                // throws NullPointerException when unboxed.
                return Integer.valueOf(((Character[]) array)[index].charValue());
        }
    }
}
