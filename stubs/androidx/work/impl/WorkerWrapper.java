// Stand-in for androidx.work's WorkerWrapper (not served here): the work spec it runs.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public class WorkerWrapper {
    public WorkSpec workSpec;
}
