/*
 * Holds a context, a URL and a mode; startTask uses the mode to start exactly one fetch task.
 */
package com.daldelin.ucdownloader.webservices;

import android.content.Context;

public final class VideoFetcher {

    public final int mode;
    public final Context context;
    public final String url;

    public VideoFetcher(Context context, String url, int mode) {
        this.mode = mode;
        this.context = context;
        this.url = url;

    }


    /**
     * Returns the last path segment before any query. For example, .../short-video/abc?x=1 gives
     * ideo/abc from indexOf(video/)+1, and then abc. Without video/ the start index is 0, and a ?
     * that comes before video/ makes substring throw.
     */
    public static String getVideoId(String url) {
        String path;
        if (url.contains("?")) {
            path = url.substring(url.indexOf("video/") + 1, url.indexOf("?"));
        } else {
            path = url.substring(url.indexOf("video/") + 1);
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }




    /**
     * Mode 0 passes the extracted id, mode 1 the raw URL, and any other mode runs ActivityFetchTask(16)
     * with the raw URL.
     */
    public final void startTask() {
        String url = this.url;
        switch (this.mode) {
            case 0:
                new VideoIdFetchTask(this, 0).execute(getVideoId(url));
                return;


            case 1:
                new FetchTask(this ).execute(url);
                return;

            default:
                new ActivityFetchTask(16).execute(url);
        }
    }

}
