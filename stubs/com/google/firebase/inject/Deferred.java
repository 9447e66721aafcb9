// Stand-in for firebase-components' com.google.firebase.inject.Deferred (not served here): whenAvailable, which this app calls, and its DeferredHandler, which this app implements.
package com.google.firebase.inject;

public interface Deferred {
    /** Hands the handler the provider once it is available (here Crashlytics' analytics handler). */
    void whenAvailable(app.ui.Listener handler);

    interface DeferredHandler {
        /** Called once with the provider that became available; the app's handlers here need none. */
        default void handle(Provider provider) {
        }
    }
}
