// Stand-in for androidx.work's CancelWorkRunnable helpers (renamed here; not served): there is no work database to cancel in.
package cancel;

import androidx.work.impl.WorkManagerImpl;

public final class WorkCanceller {
    private WorkCanceller() {
    }

    /** forId(id, workManager): no work is stored here, so nothing is cancelled. */
    public static void cancelById(WorkManagerImpl workManager, String id) {
    }
}
