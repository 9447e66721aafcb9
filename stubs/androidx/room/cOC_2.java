// Stand-in for androidx.room's InvalidationTracker.ObserverWrapper (obfuscated name kept; not served here).
package androidx.room;

import java.util.Set;

public class cOC_2 {
    /** notifyByTableNames(tables): nothing observes tables here. */
    public void Ahx(String[] tables) {
    }

    /** notifyByTableInvalidStatus(invalidatedTablesIds): nothing observes tables here. */
    public void aux(Set<Integer> invalidatedTableIds) {
    }
}
