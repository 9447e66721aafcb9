// Stand-in for androidx.work.WorkManager (not served here): only the members this app calls.
package androidx.work;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requested work at once, one worker at a time, on a background thread (no constraints,
 * no persistence across restarts).
 */
public abstract class WorkManager {
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-worker");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ListenableWorker> running = new ArrayList<>();
    private final Map<String, ListenableWorker> unique = new HashMap<>();

    protected WorkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    public void enqueue(WorkRequest request) {
        start(request);
    }

    /** KEEP leaves running work with that name alone; the other policies replace it. */
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        synchronized (running) {
            ListenableWorker existing = unique.get(uniqueWorkName);
            if (existing != null && running.contains(existing)) {
                if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
                    return;
                }
                existing.stop();
            }
        }
        ListenableWorker worker = start(work);
        if (worker != null) {
            synchronized (running) {
                unique.put(uniqueWorkName, worker);
            }
        }
    }

    public void cancelAllWorkByTag(String tag) {
        synchronized (running) {
            for (ListenableWorker worker : running) {
                if (worker.getTags().contains(tag)) {
                    worker.stop();
                }
            }
        }
    }

    public void cancelUniqueWork(String uniqueWorkName) {
        synchronized (running) {
            ListenableWorker worker = unique.remove(uniqueWorkName);
            if (worker != null) {
                worker.stop();
            }
        }
    }

    private ListenableWorker start(WorkRequest request) {
        ListenableWorker worker;
        try {
            WorkerParameters params = new WorkerParameters(request.getId(), request.getInputData(), request.getTags());
            worker = request.getWorkerClass()
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
        } catch (ReflectiveOperationException e) {
            Log.e("WM-WorkerFactory", "Could not instantiate " + request.getWorkerClass().getName(), e);
            return null;
        }
        synchronized (running) {
            running.add(worker);
        }
        executor.execute(() -> {
            try {
                if (!worker.isStopped()) {
                    // The returned Result is dropped, so Result.retry() never runs the work again,
                    // unlike androidx.work, which reschedules it with backoff.
                    worker.runWork();
                }
            } catch (Exception e) {
                Log.e("WM-WorkerWrapper", "Work " + request.getId() + " failed", e);
            } finally {
                synchronized (running) {
                    running.remove(worker);
                }
            }
        });
        return worker;
    }
}
