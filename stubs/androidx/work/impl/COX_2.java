// Stand-in for androidx.work's Processor (obfuscated name kept; not served here): its lock, running workers and listeners.
package androidx.work.impl;

import common.WorkSpecReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class COX_2 {
    /** TAG */
    public static final String cOPde = "Processor";
    /** lock */
    public final Object CoYr4 = new Object();
    /** outer execution listeners */
    public final ArrayList<YhZ_2> coJ = new ArrayList<>();
    private final Map<String, COM3_2> workers = new HashMap<>();

    /** getWorkerWrapperUnsafe(workSpecId) */
    public COM3_2 YhZ(String workSpecId) {
        return workers.get(workSpecId);
    }

    /** cleanUpWorkerUnsafe(workSpecId) */
    public COM3_2 Ahx(String workSpecId) {
        return workers.remove(workSpecId);
    }

    /** startWork(token, runtimeExtras): no worker runs through here. */
    public boolean EJFgt(nJY_2 token, WorkSpecReference runtimeExtras) {
        return false;
    }
}
