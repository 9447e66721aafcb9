package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.CallbackAdapter;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.MultiModeChromeClient;

import webview.tasks.TaskRunnable;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 5):
 * the page is polled for the download link, which is then saved. The page's load progress shows in
 * binding.progressBar.
 */
public class TikTokDownloadCloudBypassWebview_method_5 extends CloudBypassWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(14);
        binding.webView.setWebChromeClient(new MultiModeChromeClient(this));
        // The result goes to CallbackAdapter kind 20, not to this class's onSuccess or onFailure.
        loadSite(new CallbackAdapter(this, 20));
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 11 polls on the base main-looper Handler, since newHandler is not overridden.
        handler.post(new TaskRunnable(11, new ActivityHolder(this), webView));
    }
}
