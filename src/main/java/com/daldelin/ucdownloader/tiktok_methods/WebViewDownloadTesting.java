package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.webview.TestingChromeClient;
import webview.tasks.TaskRunnable;

import java.util.ArrayList;

/**
 * Test screen for the link scan: every 3.5 s the page's links are collected into videoUrls and
 * imageUrls until one is found.
 */
public class WebViewDownloadTesting extends CloudBypassWebviewActivity {
    /** Video and image links found on the page so far. */
    public ArrayList videoUrls = new ArrayList<>();
    public ArrayList imageUrls = new ArrayList<>();

    @Override
    protected Handler newHandler() {
        // This handler is built during the base class's field initialization, before this class's
        // own fields are set.
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.setWebChromeClient(new TestingChromeClient(this, 1));
        // With this as the callback, no configured site ends the screen with an error toast.
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 12 fills videoUrls and imageUrls through the ActivityHolder.
        handler.post(new TaskRunnable(12, new ActivityHolder(this), webView));
    }
}
