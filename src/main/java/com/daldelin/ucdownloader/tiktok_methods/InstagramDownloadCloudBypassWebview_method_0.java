package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.CallbackAdapter;

import com.daldelin.ucdownloader.activities.ActivityHolder;

import app.webview.InstagramChromeClient0;
import webview.tasks.TaskRunnable;

/**
 * Instagram download through a third-party download site opened in a WebView: the page's links are
 * polled every 3 s and each photo or video link found is saved.
 */
public class InstagramDownloadCloudBypassWebview_method_0 extends CloudBypassWebviewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(10);
        binding.webView.setWebChromeClient(new InstagramChromeClient0(this, 1));
        // The result goes to CallbackAdapter kind 19, not to this class's onSuccess or onFailure.
        loadSite(new CallbackAdapter(this, 19));
    }

    @Override
    protected void startPolling(WebView webView) {
        // Polls on the base class's main-looper Handler, since newHandler is not overridden.
        handler.post(new TaskRunnable(9, new ActivityHolder(this), webView));
    }

    /**
     * Called once the found links have been handed to the download manager: stops polling and ends
     * the screen.
     */
    public final void onDownloadStarted() {
        // Delegates so polling stops and the dialog closes before the screen finishes.
        finishDownload();
    }
}
