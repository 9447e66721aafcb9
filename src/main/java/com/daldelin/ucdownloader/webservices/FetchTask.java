package com.daldelin.ucdownloader.webservices;

import android.os.AsyncTask;

import com.daldelin.ucdownloader.utils.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import media.MediaSaver;

/**
 * VideoFetcher mode 1: reads the page at the link in the background and saves the video it
 * announces (its og:video meta tag or its video element) as "video_<ms>.mp4". No video found ends
 * the attempt with the error.
 */
public final class FetchTask extends AsyncTask<String, Void, String> {
    public final VideoFetcher fetcher;

    public FetchTask(VideoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /** The video link the page at pageUrl announces, or null when it has none or cannot be read. */
    static String findVideoLink(String pageUrl) {
        try {
            String userAgent = ToastUtils.getUserAgent();
            // Redirects are followed so a shared link reaches its final page; ignoreContentType
            // keeps Jsoup from rejecting a non-HTML response.
            Document page = Jsoup.connect(pageUrl)
                    .userAgent(userAgent != null ? userAgent : ToastUtils.userAgents[0])
                    .followRedirects(true)
                    .ignoreContentType(true)
                    .get();
            // Secure URL first; absUrl gives an empty string for a content it cannot resolve, so
            // such tags are skipped.
            for (String property : new String[]{"og:video:secure_url", "og:video:url", "og:video"}) {
                Element meta = page.selectFirst("meta[property=" + property + "]");
                if (meta != null && !meta.absUrl("content").isEmpty()) {
                    return meta.absUrl("content");
                }
            }
            Element video = page.selectFirst("video[src], video source[src]");
            if (video != null && !video.absUrl("src").isEmpty()) {
                return video.absUrl("src");
            }
        } catch (Exception e) {
            // Any failure ends in null, the same as a page without a video.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected String doInBackground(String... urls) {
        return findVideoLink(urls[0]);
    }

    @Override
    protected void onPostExecute(String link) {
        if (link == null) {
            DownloadVideosMain.showError();
            return;
        }
        DownloadVideosMain.dismissProgress();
        // E.g. a clock of 1234 ms gives video_1234.mp4.
        MediaSaver.save(fetcher.context, link, "video_" + System.currentTimeMillis(), ".mp4");
    }
}
