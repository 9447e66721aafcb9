package com.daldelin.ucdownloader.tiktok_methods;

/**
 * Instagram download through a third-party download site opened in a WebView: the page's links are
 * polled every 3 s and each photo or video link found is saved.
 */
public class InstagramDownloadCloudBypassWebview_method_0 extends CloudBypassWebviewActivity {
    /**
     * Called once the found links have been handed to the download manager: stops polling and ends
     * the screen.
     */
    public final void onDownloadStarted() {
        finishDownload();
    }
}
