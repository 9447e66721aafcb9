package com.daldelin.ucdownloader.tiktok_methods;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 6):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_6 extends CloudBypassWebviewActivity {
}
