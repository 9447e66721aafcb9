// Stand-in for androidx.concurrent's AbstractResolvableFuture (obfuscated name kept; not served here): only the members this app calls.
package androidx.concurrent.futures;

/** A future completed by set (EJFgt) or setException (coJ). */
public class EJFgt_2 {
    public Object value;
    public Throwable exception;

    /** set(value) */
    public boolean EJFgt(Object value) {
        this.value = value;
        return true;
    }

    /** setException(throwable) */
    public boolean coJ(Throwable throwable) {
        this.exception = throwable;
        return true;
    }
}
