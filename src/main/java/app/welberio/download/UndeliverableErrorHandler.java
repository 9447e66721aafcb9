/*
 * Handles RxJava errors that had no subscriber to receive them, and logs them under a fixed tag
 * instead of rethrowing.
 */
package app.welberio.download;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class UndeliverableErrorHandler implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        Throwable error = throwable;
        // An UndeliverableException is unwrapped to its cause; every throwable except
        // InterruptedException is logged.
        boolean undeliverable = error instanceof UndeliverableException;
        // Without a cause, the wrapper itself is kept, so the log gets the wrapper rather than
        // null.
        if (undeliverable && error.getCause() != null) {
            error = error.getCause();
        }
        // The test runs after unwrapping, so an InterruptedException wrapped in an
        // UndeliverableException is dropped too.
        if (error instanceof InterruptedException) {
            return;
        }
        Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", error);
    }
}
