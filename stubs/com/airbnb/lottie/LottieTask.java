// Stand-in for com.airbnb.lottie.LottieTask (not served here): only the members this app calls.
package com.airbnb.lottie;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The result of a background load, handed to its listeners on the main thread. */
public class LottieTask {
    public final List<Consumer<Object>> successListeners = new ArrayList<>();
    public final List<Consumer<Throwable>> failureListeners = new ArrayList<>();
    public volatile Object value;
    public volatile Throwable exception;

    /** Tells each listener the value, or the failure. */
    public void notifyListenersInternal() {
        if (exception != null) {
            for (Consumer<Throwable> listener : new ArrayList<>(failureListeners)) {
                listener.accept(exception);
            }
        } else if (value != null) {
            for (Consumer<Object> listener : new ArrayList<>(successListeners)) {
                listener.accept(value);
            }
        }
    }
}
