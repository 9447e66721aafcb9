// Stand-in for kotlinx-coroutines' LimitedDispatcher (obfuscated name kept; its members are private in the served jar).
package kotlinx.coroutines.internal;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class coJ_2 extends CoroutineDispatcher {
    public volatile int runningWorkers;

    /** The dispatcher the limited tasks run on. */
    public CoroutineDispatcher dispatcher;

    /** No queue here, so the worker ends. */
    public Runnable obtainTaskOrDeallocateWorker() {
        return null;
    }
}
