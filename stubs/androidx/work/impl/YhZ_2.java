// Stand-in for androidx.work's ExecutionListener (obfuscated name kept; not served here).
package androidx.work.impl;

import common.WorkSpecInfo;

public interface YhZ_2 {
    /** onExecuted(id, needsReschedule) */
    void aux(WorkSpecInfo id, boolean needsReschedule);
}
