package app.ui.callbacks;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import checks.Preconditions;
import rxfunctions.ThrowableConsumer;

/**
 * Logs errors that RxJava could not deliver, except interruptions.
 */

public final class RxErrorHandler implements ThrowableConsumer {
    /**
     * Single shared instance, since the handler holds no state.
     */
    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions.checkNotNullParameter(th, "e");
        boolean z = th instanceof UndeliverableException;
        // Interruptions are dropped silently. Every other throwable is logged, whether or not it
        // is an UndeliverableException.
        if (!(th instanceof InterruptedException)) {
            Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", th);
        }
    }
}
