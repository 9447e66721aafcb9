// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served here): only the Completer member this app reads.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public static final class Completer {
        public Object future;
    }
}
