package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.compat.CompatHolder;
import app.task.DispatchRunnable;
import app.webview.TikTokDownloadListener6;

/**
 * TikTok download through snaptik.app opened in a WebView (cloud-bypass method 6): the page is
 * polled for the download link, which is then saved; a download the page starts itself is saved
 * too.
 */
public class TikTokDownloadCloudBypassWebview_method_6 extends CloudBypassWebviewActivity {
    public static final String TAG = "TikTokDownloadCloudBypassWebview_method_6";

    @Override
    protected Handler newHandler() {
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(15);
        // Set before the site loads, so a download the page starts on its own is caught from the
        // first page.
        binding.webView.setDownloadListener(new TikTokDownloadListener6(this, 0));
        // The result goes to CompatHolder kind 20, not to this class's onSuccess or onFailure.
        loadSite(new CompatHolder(this, 20));
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 10 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 10, webView, handler));
    }
}
