// Stand-in for firebase-components' Deferred.DeferredHandler (obfuscated name kept; not served here): only the member this app calls.
package inject;

public interface ProviderHandler {
    /** Called once with the provider that became available; the app's handlers here need none. */
    default void handle(Provider provider) {
    }
}
