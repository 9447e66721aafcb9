// Stand-in for androidx.work's Processor (not served here): its lock, running workers and listeners.
package androidx.work.impl;

import common.WorkSpecReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Processor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> outerListeners = new ArrayList<>();
    private final Map<String, WorkerWrapper> workers = new HashMap<>();

    public WorkerWrapper getWorkerWrapperUnsafe(String workSpecId) {
        return workers.get(workSpecId);
    }

    public WorkerWrapper cleanUpWorkerUnsafe(String workSpecId) {
        return workers.remove(workSpecId);
    }

    /** No worker runs through here. */
    public boolean startWork(nJY_2 token, WorkSpecReference runtimeExtras) {
        return false;
    }
}
