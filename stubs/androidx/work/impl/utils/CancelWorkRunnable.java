// Stand-in for androidx.work.impl.utils.CancelWorkRunnable (not served here): there is no work database to cancel in.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public final class CancelWorkRunnable {
    private CancelWorkRunnable() {
    }

    /** No work is stored here, so nothing is cancelled. */
    public static void cancel(WorkManagerImpl workManager, String id) {
    }
}
