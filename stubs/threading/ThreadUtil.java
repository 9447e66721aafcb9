// Stand-in for a library main-thread check helper (obfuscated name kept; not served here).
package threading;

import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
