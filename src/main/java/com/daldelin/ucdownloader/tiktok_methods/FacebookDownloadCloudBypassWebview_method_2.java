package com.daldelin.ucdownloader.tiktok_methods;

/**
 * Facebook download through a third-party download site opened in a WebView (cloud-bypass method
 * 2): the page's links are polled for fbcdn video URLs, and the first one is saved.
 */
public class FacebookDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
}
