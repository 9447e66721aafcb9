/*
 * Holds a mutable enabled flag paired with a long timestamp.
 */
package app.compat;

public final class SyncState {
    public boolean enabled;
    public long timestamp;
}
