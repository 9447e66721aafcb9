package app.welberio.download;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class UndeliverableErrorHandler implements functions.ThrowableConsumer {
    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The undeliverable flag is computed but has no effect; every throwable except
        // InterruptedException is logged.
        boolean undeliverable = th instanceof UndeliverableException;
        // Interrupts come from disposed work on the scheduler and are dropped without a log entry.
        if (th instanceof InterruptedException) {
            return;
        }
        Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", th);
    }
}
