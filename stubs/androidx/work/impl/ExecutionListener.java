// Stand-in for androidx.work's ExecutionListener (not served here).
package androidx.work.impl;

import common.WorkSpecInfo;

public interface ExecutionListener {
    void onExecuted(WorkSpecInfo id, boolean needsReschedule);
}
