// Stand-in for androidx.work's WorkManagerTaskExecutor (not served here): only its task dispatcher.
package androidx.work.impl.utils.taskexecutor;

import kotlinx.coroutines.CoroutineDispatcher;

public class WorkManagerTaskExecutor {
    public CoroutineDispatcher taskDispatcher;
}
