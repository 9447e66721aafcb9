// Stand-in for androidx.work's WorkManagerTaskExecutor (obfuscated name kept; not served here): only its task dispatcher.
package executors;

import kotlinx.coroutines.CoroutineDispatcher;

public class WorkTaskExecutor {
    public CoroutineDispatcher taskDispatcher;
}
