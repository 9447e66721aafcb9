// Stand-in for Crashlytics' CrashlyticsCore (not served here): only the fields this app reads.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final Worker backgroundWorker = new Worker();

    /** Crashlytics' CrashlyticsBackgroundWorker. */
    public static class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
