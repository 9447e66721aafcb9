package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.webview.TikTokChromeClient4;
import download.PageSession;
import webview.tasks.TaskRunnable;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 4):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_4 extends CloudBypassWebviewActivity {
    @Override
    protected Handler newHandler() {
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(13);
        // The Chrome client is set before loadSite so it is in place for the first page.
        binding.webView.setWebChromeClient(new TikTokChromeClient4(this, 1));
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 10 gets this screen and the page as one PageSession, along with the handler whose
        // callbacks finishDownload and onDestroy clear.
        handler.post(new TaskRunnable(10, new PageSession(new ActivityHolder(this), webView), handler));
    }
}
