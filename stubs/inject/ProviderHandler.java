// Stand-in for firebase-components' Deferred.DeferredHandler (obfuscated name kept; not served here): only the type this app names.
package inject;

public interface ProviderHandler {
}
