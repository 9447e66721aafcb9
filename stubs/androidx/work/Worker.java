// Stand-in for androidx.work.Worker (not served here): only the members this app calls.
package androidx.work;

import android.content.Context;

/** Work done synchronously in doWork on WorkManager's background thread. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    final Result runWork() {
        return doWork();
    }
}
