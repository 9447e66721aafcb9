// Stand-in for javax.inject's Provider<Context>, datatransport's application-context provider (obfuscated name kept; not served here): only the members this app calls.
package app.inject;

/** Provides the application context. */
public interface ContextProvider {
    Object get();
}
