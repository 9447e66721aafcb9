package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.tiktok_methods.CloudBypassWebviewActivity;

/**
 * TikTok download through a download site opened in a WebView: the page is polled for the download
 * link, which is then saved.
 */
public class TikTokDownloadWebview extends CloudBypassWebviewActivity {
}
