// Stand-in for an unidentified library tracker (obfuscated name kept; not served here): only the members this app calls.
package app.track;

/** Only passed on to ResultSinkAdapter here. */
public interface Tracker {
}
