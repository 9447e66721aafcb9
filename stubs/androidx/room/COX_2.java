// Stand-in for androidx.room's InvalidationTracker (obfuscated name kept; not served here): its observer map.
package androidx.room;

import iteration.EntryIterator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Statement;

public final class COX_2 {
    /** Observer to wrapper map. */
    public final Observers coJ = new Observers();
    /** The database tracked. */
    public RoomDatabase aux;
    /** cleanUpStatement: resets the invalidated flags; set once the tracker is initialised. */
    public Statement YJKfr;
    /** pendingRefresh */
    public final AtomicBoolean YJN = new AtomicBoolean(false);

    /** ensureInitialization(): true once there is a database and the tracker was initialised. */
    public boolean Ahx() {
        return aux != null && YJKfr != null;
    }

    public static final class Observers implements Iterable {
        public final LinkedHashMap<CoB_2, cOC_2> map = new LinkedHashMap<>();

        @Override
        public Iterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }

    /** trackingTableLock */
    public final Object cOPde = new Object();
    /** initialized: the tracking triggers are set up. */
    public boolean YJMde;
    /** observedTableTracker */
    public final ObservedTableTracker EJFgt = new ObservedTableTracker();

    /** Which tables are observed, and whether their triggers must be synced again. */
    public static final class ObservedTableTracker {
        public boolean[] triggerStates = new boolean[0];
        public boolean needsSync;

        /** resetTriggerState(): every trigger counts as removed, so the next sync sets them up. */
        public synchronized void YhZ() {
            Arrays.fill(triggerStates, false);
            needsSync = true;
        }
    }
}
