// Stand-in for Crashlytics' Logger (not served here): only the members this app calls.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void d(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void w(String message, Throwable throwable) {
        if (Log.isLoggable("FirebaseCrashlytics", 5)) {
            Log.w("FirebaseCrashlytics", message, throwable);
        }
    }
}
