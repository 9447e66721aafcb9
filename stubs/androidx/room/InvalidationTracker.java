// Stand-in for androidx.room.InvalidationTracker (not served here): its observer map.
package androidx.room;

import iteration.EntryIterator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InvalidationTracker {
    /** Observer to wrapper map. */
    public final Observers observerMap = new Observers();
    /** The database tracked. */
    public RoomDatabase database;
    /** Resets the invalidated flags; set once the tracker is initialised. */
    public SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    /** True once there is a database and the tracker was initialised. */
    public boolean ensureInitialization() {
        return database != null && cleanupStatement != null;
    }

    /** Told which tables were invalidated. */
    public abstract static class Observer {
    }

    /** An observer with the tables it watches. */
    public static class ObserverWrapper {
        /** Nothing observes tables here. */
        public void notifyByTableNames(String[] tables) {
        }

        /** Nothing observes tables here. */
        public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
        }
    }

    public static final class Observers implements Iterable {
        public final LinkedHashMap<Observer, ObserverWrapper> map = new LinkedHashMap<>();

        @Override
        public Iterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }

    public final Object trackingTableLock = new Object();
    /** The tracking triggers are set up. */
    public boolean initialized;
    public final ObservedTableTracker observedTableTracker = new ObservedTableTracker();

    /** Which tables are observed, and whether their triggers must be synced again. */
    public static final class ObservedTableTracker {
        public boolean[] triggerStates = new boolean[0];
        public boolean needsSync;

        /** Every trigger counts as removed, so the next sync sets them up. */
        public synchronized void resetTriggerState() {
            Arrays.fill(triggerStates, false);
            needsSync = true;
        }
    }
}
