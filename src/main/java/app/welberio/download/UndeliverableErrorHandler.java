package app.welberio.download;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class UndeliverableErrorHandler implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

    @Override
    public final void accept(Throwable obj) {
        Throwable th = (Throwable) obj;
        // An UndeliverableException is unwrapped to its cause; every throwable except
        // InterruptedException is logged.
        boolean undeliverable = th instanceof UndeliverableException;
        if (undeliverable && th.getCause() != null) {
            th = th.getCause();
        }
        // Interrupts come from disposed work on the scheduler and are dropped without a log entry.
        if (th instanceof InterruptedException) {
            return;
        }
        Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", th);
    }
}
