// Stand-in for an unidentified library adapter over a result sink and a tracker (obfuscated name kept; not served here): only the members this app calls.
package app.result;

import app.track.Tracker;

/** Joins a result sink with its tracker. */
public class ResultSinkAdapter {
    public final ResultSink sink;
    public final Tracker tracker;

    public ResultSinkAdapter(ResultSink sink, Tracker tracker) {
        this.sink = sink;
        this.tracker = tracker;
    }
}
