// Stand-in for Fast Android Networking's ANRequest (renamed here; not served): only the members the error delivery reads.
package app.story.callback;

import app.net.JsonCallback;
import app.net.ResponseMarker;
import app.net.StringCallback;

/**
 * One request and the listener its response or error goes to; finished is set once one has been
 * delivered.
 */
public class StoryRequest {
    public JsonCallback jsonCallback;
    public StringCallback stringCallback;
    public ResponseMarker marker;
    public boolean finished;

    /** Marks the request done; nothing more is delivered to its listeners. */
    public void complete() {
        finished = true;
        jsonCallback = null;
        stringCallback = null;
        marker = null;
    }
}
