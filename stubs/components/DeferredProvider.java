// Stand-in for firebase-components' OptionalProvider (obfuscated name kept; not served here): only the members this app calls.
package components;

import inject.Provider;
import inject.ProviderHandler;

public class DeferredProvider {
    /** The provider that gives nothing, until the real one is set. */
    public static final Provider EMPTY = () -> null;
    public Provider delegate = EMPTY;
    public ProviderHandler handler;
}
