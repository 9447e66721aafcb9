// Stand-in for androidx.work's Logger (not served here): get() and debug() only.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Always logs, unlike WorkManager's default INFO level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
