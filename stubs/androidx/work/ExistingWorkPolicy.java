// Stand-in for androidx.work.ExistingWorkPolicy (not served here): only the members this app calls.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
