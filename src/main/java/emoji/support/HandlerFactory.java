package emoji.support;

import android.os.Handler;
import android.os.Looper;

/**
 * HandlerFactory provides a factory method for creating asynchronous handlers.
 */
public abstract class HandlerFactory {

    /**
     * Creates an asynchronous handler with the specified looper.
     *
     * @param looper The looper to be used for the handler.
     * @return The created handler.
     */
    public static Handler createAsyncHandler(Looper looper) {
        // Messages from this handler are asynchronous and are not held by synchronization
        // barriers; the call needs API level 28.
        return Handler.createAsync(looper);
    }
}
