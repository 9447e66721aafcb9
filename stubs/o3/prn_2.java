// Stand-in for firebase-messaging's TopicsSubscriber (obfuscated name kept; not served here).
package o3;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class prn_2 {
    /** The topics store. */
    public final NJI_2 YJKfr = new NJI_2();
    public final List pending = new ArrayList();

    /** addToPendingOperations(operation, source) */
    public void aux(nJH_2 operation, TaskCompletionSource source) {
        synchronized (pending) {
            pending.add(source);
        }
    }

    /** startTopicsSyncIfNecessary(): nothing to sync with here. */
    public void YJKfr() {
    }
}
