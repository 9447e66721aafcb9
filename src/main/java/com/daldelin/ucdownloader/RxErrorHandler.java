package com.daldelin.ucdownloader;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Global Rx error sink. It unwraps one UndeliverableException layer, drops interrupts and logs
 * everything else.
 */
public final class RxErrorHandler implements Consumer<Throwable> {
    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public final void accept(Throwable obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof UndeliverableException) {
            Throwable cause = th.getCause();
            // With no cause, the wrapper itself is logged.
            if (cause != null) {
                th = cause;
            }
        }
        if (th instanceof InterruptedException) {
            return;
        }
        Log.e("configureRxJavaErrorHandler", "Undeliverable exception received", th);
    }
}
