// Stand-in for Crashlytics' CrashlyticsCore (obfuscated name kept; not served here): only the fields this app reads.
package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final long startTime = System.currentTimeMillis();
    public final Worker backgroundWorker = new Worker();

    /** Crashlytics' CrashlyticsBackgroundWorker. */
    public static class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
