package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.tiktok_methods.CloudBypassWebviewActivity;

import app.task.DispatchRunnable;

/**
 * TikTok download through a download site opened in a WebView: the page is polled for the download
 * link, which is then saved; a download the page starts itself is saved too.
 */
public class TikTokDownloadWebview extends CloudBypassWebviewActivity {
    @Override
    protected Handler newHandler() {
        // startPolling posts to the handler returned here.
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(6);
        // Catches downloads the page starts by itself, alongside the polled link.
        binding.webView.setDownloadListener(new TikTokDownloadListener(this, 0));
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Polling runs through the handler returned by newHandler, not on the calling stack.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 5, webView, handler));
    }
}
