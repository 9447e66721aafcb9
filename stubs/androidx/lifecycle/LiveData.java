// Stand-in for androidx.lifecycle.LiveData (not served here): only the members this app calls.
package androidx.lifecycle;

/**
 * A value holder. postValue stores the value in pendingData under the lock dataLock and a runnable
 * hands it to setValue on the main thread; NOT_SET marks "nothing pending".
 */
public class LiveData {
    /** No value pending. */
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    private Object data = NOT_SET;
    private int version;

    /** Stores the value and counts the change. */
    public void setValue(Object value) {
        // Tells no observers and skips the library's main-thread check.
        data = value;
        version++;
    }
}
