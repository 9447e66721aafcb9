// Stand-in for androidx.work's WorkSpecKt (renamed here; not served): a work spec's generational id.
package workspec;

import common.WorkSpecInfo;

import workmodel.WorkSpec;

public final class WorkSpecIds {
    public static WorkSpecInfo toSpecInfo(WorkSpec spec) {
        return new WorkSpecInfo(spec.id);
    }
}
