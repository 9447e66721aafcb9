// Stand-in for Crashlytics' Logger (obfuscated name kept; not served here).
package m2;

import android.util.Log;

public final class YhXde_2 {
    /** The default logger. */
    public static final YhXde_2 aux = new YhXde_2();

    /** d(message) */
    public void ahx(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /** w(message, throwable) */
    public void YJKfr(String message, Throwable throwable) {
        if (Log.isLoggable("FirebaseCrashlytics", 5)) {
            Log.w("FirebaseCrashlytics", message, throwable);
        }
    }
}
