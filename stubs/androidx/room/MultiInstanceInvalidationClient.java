// Stand-in for androidx.room.MultiInstanceInvalidationClient (not served here).
package androidx.room;

public final class MultiInstanceInvalidationClient {
    /**
     * A new tracker of its own, unlike Room's, which uses the database's.
     */
    public final InvalidationTracker invalidationTracker = new InvalidationTracker();
}
