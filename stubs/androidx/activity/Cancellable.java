// Stand-in for androidx.activity.Cancellable (not served here): only the members this app calls.
package androidx.activity;

/** Undoes a registration. */
public interface Cancellable {
    void cancel();
}
