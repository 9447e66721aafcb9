package com.daldelin.ucdownloader.webservices;

import android.os.AsyncTask;

import media.MediaSaver;

/**
 * VideoFetcher's other modes (kind 16): reads the page at the link in the background and saves the
 * video it announces for DownloadVideosMain's screen as "video_<ms>.mp4". No video found ends the
 * attempt with DownloadTask(kind) (its "something went wrong" toast).
 */
public final class ActivityFetchTask extends AsyncTask<String, Void, String> {
    public final int kind;

    public ActivityFetchTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first URL is read; this runs off the main thread, so the network read may
        // block.
        return FetchTask.findVideoLink(urls[0]);
    }

    @Override
    protected void onPostExecute(String link) {
        // The progress closes before any outcome, even when the screen is gone.
        DownloadVideosMain.dismissProgress();
        // No screen to report to: the result is dropped.
        if (DownloadVideosMain.activity == null) {
            return;
        }
        if (link == null) {
            new DownloadTask(kind).run();
            return;
        }
        // The millisecond time in the name keeps successive saves from sharing one name.
        MediaSaver.save(DownloadVideosMain.activity, link, "video_" + System.currentTimeMillis(), ".mp4");
    }
}
