// Stand-in for androidx.work's WorkConstraintsTrackerKt (not served here): listen() only.
package androidx.work.impl.constraints;

import kotlinx.coroutines.Job;
import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintsTrackerKt {
    private WorkConstraintsTrackerKt() {
    }

    /** No constraints are tracked here, so no job starts. */
    public static Job listen(Object tracker, WorkSpec spec, Object dispatcher, Object listener) {
        return null;
    }
}
