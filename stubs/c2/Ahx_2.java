// Stand-in for datatransport's Logging helper (obfuscated name kept; not served here).
package c2;

import android.util.Log;

public final class Ahx_2 {
    private Ahx_2() {
    }

    /** getTag(tag) */
    public static String cOPde(String tag) {
        return "TRuntime." + tag;
    }

    /** e(tag, message, throwable) */
    public static void EJFgt(String tag, String message, Throwable throwable) {
        String t = cOPde(tag);
        if (Log.isLoggable(t, 6)) {
            Log.e(t, message, throwable);
        }
    }

    /** d(tag, format, arg) */
    public static void YJN(String tag, String format, Object arg) {
        String t = cOPde(tag);
        if (Log.isLoggable(t, 3)) {
            Log.d(t, String.format(format, arg));
        }
    }
}
