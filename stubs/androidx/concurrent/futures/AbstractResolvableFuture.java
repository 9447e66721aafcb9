// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (not served here): only the members this app calls.
package androidx.concurrent.futures;

/** A future completed by set or setException. */
public class AbstractResolvableFuture {
    public Object value;
    public Throwable exception;

    public boolean set(Object value) {
        this.value = value;
        // Always true here; androidx returns false once the future is already done.
        return true;
    }

    public boolean setException(Throwable throwable) {
        this.exception = throwable;
        return true;
    }
}
