// Stand-in for androidx.lifecycle.LifecycleOwner (not served here): only the members this app calls.
package androidx.lifecycle;

/** Something with a lifecycle; activities and fragments are owners. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
