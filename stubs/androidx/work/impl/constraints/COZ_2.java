// Stand-in for androidx.work's WorkConstraintsTrackerKt (obfuscated name kept; not served here): listen() only.
package androidx.work.impl.constraints;

import kotlinx.coroutines.Job;
import workmodel.WorkSpec;

public final class COZ_2 {
    private COZ_2() {
    }

    /** listen(tracker, spec, dispatcher, listener): no constraints are tracked here, so no job starts. */
    public static Job aux(Object tracker, WorkSpec spec, Object dispatcher, Object listener) {
        return null;
    }
}
