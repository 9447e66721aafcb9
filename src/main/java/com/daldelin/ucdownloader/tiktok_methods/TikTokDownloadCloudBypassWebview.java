package com.daldelin.ucdownloader.tiktok_methods;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 1):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview extends CloudBypassWebviewActivity {
    public final String logTag = "TikTokDownloadCloudBypassWebview";
    /** The TikTok link that the site's form is filled with. */
    public static String searchText = "";
}
