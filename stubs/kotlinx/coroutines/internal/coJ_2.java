// Stand-in for kotlinx-coroutines' LimitedDispatcher (obfuscated name kept; its members are private in the served jar).
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class coJ_2 extends CoroutineDispatcher {
    /** Updater of runningWorkers. */
    public static final AtomicIntegerFieldUpdater<coJ_2> NJI = AtomicIntegerFieldUpdater.newUpdater(coJ_2.class, "runningWorkers");

    public volatile int runningWorkers;

    /** The dispatcher the limited tasks run on. */
    public CoroutineDispatcher nJR;

    /** obtainTaskOrDeallocateWorker(): no queue here, so the worker ends. */
    public Runnable ComN() {
        return null;
    }
}
