/*
 * Saves any file the TikTok WebView starts downloading through MediaSaver. The file is named
 * Tiktok_video_ plus the current time in milliseconds, with an .mp4 extension. Both branches do
 * the same thing, so caseIndex has no effect, and the user agent, content disposition, MIME type
 * and length are ignored.
 */
package com.daldelin.ucdownloader.activities;

import android.webkit.DownloadListener;

import media.MediaSaver;

public final class TikTokDownloadListener implements DownloadListener {

    public final int caseIndex;
    public final TikTokDownloadWebview webview;

    public TikTokDownloadListener(TikTokDownloadWebview activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.webview = activity;
    }


    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (this.caseIndex) {
            case 0:
                // getClass() throws NullPointerException when webview is null, before save is
                // reached.
                webview.getClass();
                MediaSaver.save(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            default:
                webview.getClass();

                MediaSaver.save(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
        }
    }


}
