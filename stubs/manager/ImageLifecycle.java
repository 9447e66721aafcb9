// Stand-in for Glide's manager.Lifecycle (obfuscated name kept; not served here): only the members this app calls.
package manager;

/** Tells its listeners of start, stop and destroy. */
public interface ImageLifecycle {
    /** addListener(listener) */
    void YJN(Object listener);
}
