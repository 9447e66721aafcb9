package com.daldelin.ucdownloader.tiktok_methods;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 4):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_4 extends CloudBypassWebviewActivity {
}
