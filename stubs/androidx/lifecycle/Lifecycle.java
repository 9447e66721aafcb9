// Stand-in for androidx.lifecycle.Lifecycle (not served here): only the members this app calls.
package androidx.lifecycle;

/** The lifecycle of an activity or fragment; the pager adapters are handed it. */
public abstract class Lifecycle {
}
