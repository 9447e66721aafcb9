// Stand-in for firebase-components' com.google.firebase.inject.Deferred (not served here): only its DeferredHandler, which this app implements.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        /** Called once with the provider that became available; the app's handlers here need none. */
        default void handle(Provider provider) {
        }
    }
}
