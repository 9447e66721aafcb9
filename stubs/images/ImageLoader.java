// Stand-in for an unidentified library's executor failure logger (obfuscated name kept; not served here): only the members this app calls.
package images;

import android.util.Log;

public final class ImageLoader {
    private ImageLoader() {
    }

    /** Logs an error with its throwable when the tag's error level is enabled. */
    public static void logError(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }
}
