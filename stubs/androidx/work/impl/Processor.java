// Stand-in for androidx.work's Processor (not served here): its lock, running workers and listeners.
package androidx.work.impl;

import androidx.work.WorkerParameters.RuntimeExtras;

import androidx.work.impl.model.WorkSpec;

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

    /** No work is running here. */
    public WorkSpec getRunningWorkSpec(String workSpecId) {
        return null;
    }

    /** No worker runs through here. */
    public boolean startWork(StartStopToken token, RuntimeExtras runtimeExtras) {
        return false;
    }
}
