// Stand-in for com.airbnb.lottie.utils.Utils (not served here): only the members this app calls.
package com.airbnb.lottie.utils;

import java.io.Closeable;

public final class Utils {
    private Utils() {
    }

    /** Closes the stream, ignoring a failure to close (but not a RuntimeException). */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
