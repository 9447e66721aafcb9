// Stand-in for androidx.lifecycle's LiveData (obfuscated name kept; not served here): only the members this app calls.
package androidx.lifecycle;

/**
 * A value holder. postValue stores the value in YJN under the lock aux and a runnable hands it to
 * YhXde (setValue) on the main thread; CoYr4 marks "nothing pending".
 */
public class pRnki_2 {
    /** NOT_SET: no value pending. */
    public static final Object CoYr4 = new Object();

    /** mDataLock */
    public final Object aux = new Object();
    /** mPendingData */
    public volatile Object YJN = CoYr4;

    private Object data = CoYr4;
    private int version;

    /** setValue(value): stores the value and counts the change. */
    public void YhXde(Object value) {
        data = value;
        version++;
    }
}
