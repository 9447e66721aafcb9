// Stand-in for datatransport's Logging helper (not served here): only the members this app calls.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void e(String tag, String message, Throwable throwable) {
        String t = getTag(tag);
        if (Log.isLoggable(t, 6)) {
            Log.e(t, message, throwable);
        }
    }

    public static void d(String tag, String format, Object arg) {
        String t = getTag(tag);
        if (Log.isLoggable(t, 3)) {
            Log.d(t, String.format(format, arg));
        }
    }
}
