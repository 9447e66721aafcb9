// Stand-in for androidx.work.impl.WorkManagerImpl (not served here): only the members this app calls.
package androidx.work.impl;

import android.content.Context;

import androidx.work.WorkManager;

/** The process-wide WorkManager. */
public class WorkManagerImpl extends WorkManager {
    private static WorkManagerImpl instance;

    private WorkManagerImpl(Context context) {
        super(context);
    }

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl(context);
        }
        return instance;
    }
}
