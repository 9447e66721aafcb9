package com.daldelin.ucdownloader.tiktok_methods;

import java.util.ArrayList;

/**
 * Facebook download through a third-party download site opened in a WebView (cloud-bypass method
 * 3): the page's links are polled for fbcdn video URLs, and the first one is saved.
 */
public class FacebookDownloadCloudBypassWebview_method_3 extends CloudBypassWebviewActivity {
    /** Video links found on the page so far. */
    public ArrayList videoUrls = new ArrayList<>();
}
