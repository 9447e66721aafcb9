// Stand-in for androidx.work's WorkerWrapper (obfuscated name kept; not served here): the work spec it runs.
package androidx.work.impl;

import workmodel.WorkSpec;

public class COM3_2 {
    /** workSpec */
    public WorkSpec aux;
}
