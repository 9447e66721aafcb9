package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;

import app.task.DispatchRunnable;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 3):
 * the page's links are polled for a muscdn.app or "dl?url" link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_3 extends CloudBypassWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(12);
        // No Chrome client or handler override, so polling uses the base main-looper Handler.
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 9 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 9, webView, handler));
    }
}
