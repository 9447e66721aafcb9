// Stand-in for an unidentified library factory interface (obfuscated name kept; not served here): only the members this app calls.
package app.results;

/** Creates an adapter from what it holds. */
public interface ResultHandler {
    Object createAdapter();
}
