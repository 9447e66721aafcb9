package app.ui.callbacks;

import android.util.Log;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs errors that RxJava could not deliver, except interruptions.
 */

public final class RxErrorHandler implements Consumer<Throwable> {
    /**
     * Single shared instance, since the handler holds no state.
     */
    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public final void accept(Throwable error) {
        Throwable th = error;
        Intrinsics.checkNotNullParameter(th, "e");
        boolean undeliverable = th instanceof UndeliverableException;
        // An UndeliverableException is unwrapped to its cause. Interruptions are dropped silently;
        // every other throwable is logged.
        if (undeliverable && th.getCause() != null) {
            th = th.getCause();
        }
        if (!(th instanceof InterruptedException)) {
            Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", th);
        }
    }
}
