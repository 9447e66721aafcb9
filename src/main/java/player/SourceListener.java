package player;

import java.util.List;

/** Hears the sources a video's loader found (sorted when there are several) or that it found none. */
public interface SourceListener {
    void onSourcesLoaded(List sources, boolean sorted);

    /**
     * Called instead of onSourcesLoaded when the loader found no source.
     */
    void onSourcesFailed();
}
