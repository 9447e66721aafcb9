package loader;

import player.SourceListener;

/** A request for a video's sources; its listener hears the result (MiscTaskHandler). */
public class SourceRequest {
    /**
     * The listener starts null, and nothing in this class sets it.
     */
    public SourceListener listener;
}
