package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.task.DispatchRunnable;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 1):
 * the site's form is filled with the link, then the page is polled for the download link, which is
 * then saved.
 */
public class TikTokDownloadCloudBypassWebview extends CloudBypassWebviewActivity {
    public final String logTag = "TikTokDownloadCloudBypassWebview";
    /** The TikTok link that the site's form is filled with. */
    public static String searchText = "";

    @Override
    protected Handler newHandler() {
        // This handler is built during the base class's field initialization, before this class's
        // own fields are set.
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadSite so the polling task finds it on the first finished page. The field
        // is static, so the newest screen's link wins.
        searchText = link;
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 7 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 7, webView, handler));
    }
}
