// Stand-in for an unidentified library result sink (obfuscated name kept; not served here): only the members this app calls.
package app.result;

/** Receives results; only passed on to ResultSinkAdapter here. */
public interface ResultSink {
}
