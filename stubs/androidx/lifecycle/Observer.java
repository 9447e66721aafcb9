// Stand-in for androidx.lifecycle.Observer (not served here): only the members this app calls.
package androidx.lifecycle;

/** Told about a LiveData value change. */
public interface Observer<T> {
    void onChanged(T value);
}
