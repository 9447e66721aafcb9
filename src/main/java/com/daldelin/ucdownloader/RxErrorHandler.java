/*
 * RxJava error consumer: it unwraps an UndeliverableException to its cause, ignores
 * InterruptedException and logs every other error.
 */
package com.daldelin.ucdownloader;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxErrorHandler implements Consumer<Throwable> {
    /**
     * The class keeps no state, so this one shared instance is enough.
     */
    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public final void accept(Throwable error) {
        // Unwrapping exposes the real error. An InterruptedException wrapped this way is dropped
        // by the next check. A wrapper with a null cause is kept and logged as it is.
        if (error instanceof UndeliverableException) {
            Throwable cause = error.getCause();
            if (cause != null) {
                error = cause;
            }
        }
        if (error instanceof InterruptedException) {
            return;
        }
        Log.e("configureRxJavaErrorHandler", "Undeliverable exception received", error);
    }
}
