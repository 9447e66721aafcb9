// Stand-in for javax.inject's Provider, as datatransport's dagger factories implement it (obfuscated name kept; not served here): only the members this app calls.
package app.events;

/** Provides one value. */
public interface EventHandler {
    Object get();
}
