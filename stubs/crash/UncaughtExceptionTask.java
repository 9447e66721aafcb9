// Stand-in for Crashlytics' uncaught-exception report task (obfuscated name kept; not served here): no report is written here.
package crash;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable<Object> {
    public UncaughtExceptionTask(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, Object settingsProvider) {
    }

    @Override
    public Object call() {
        return null;
    }
}
