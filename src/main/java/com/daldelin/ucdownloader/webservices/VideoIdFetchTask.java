package com.daldelin.ucdownloader.webservices;

import android.os.AsyncTask;

import media.MediaSaver;

/**
 * VideoFetcher mode 0: given the video id taken from the link, reads
 * the fetcher's page in the background and saves the video it announces as "video_<id>.mp4". No
 * video found ends the attempt with DownloadTask 24 + kind (its "something went wrong" toast).
 */
public final class VideoIdFetchTask extends AsyncTask<String, Void, String> {
    public final VideoFetcher fetcher;
    public final int kind;
    private String videoId = "";

    public VideoIdFetchTask(VideoFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    protected String doInBackground(String... ids) {
        // Kept for the file name; the page read is fetcher.url, not the id.
        videoId = ids[0];
        return FetchTask.findVideoLink(fetcher.url);
    }

    @Override
    protected void onPostExecute(String link) {
        // Dismissed on both outcomes, before any error toast.
        DownloadVideosMain.dismissProgress();
        if (link == null) {
            // The error toast is shown only while an activity is set.
            if (DownloadVideosMain.activity != null) {
                new DownloadTask(24 + kind).run();
            }
            return;
        }
        MediaSaver.save(fetcher.context, link, "video_" + videoId, ".mp4");
    }
}
