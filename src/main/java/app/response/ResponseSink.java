package app.response;

import java.util.ArrayList;

/**
 * Told what the yt-dlp / local-API link extraction found: with z false, one video in
 * list.get(0); with z true, the whole list; or, through onError, that it failed.
 */
public interface ResponseSink {
    void onResponse(ArrayList list, boolean z);

    void onError();
}
