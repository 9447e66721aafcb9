package app.response;

import java.util.ArrayList;

/**
 * Told what the yt-dlp / local-API link extraction found: with all false, one video in
 * list.get(0); with all true, the whole list; or, through onError, that it failed.
 */
public interface ResponseSink {
    /**
     * list is a raw type, so the caller decides what its elements are.
     */
    void onResponse(ArrayList list, boolean all);

    void onError();
}
