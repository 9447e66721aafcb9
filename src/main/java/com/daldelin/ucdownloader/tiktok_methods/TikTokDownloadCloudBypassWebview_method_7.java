package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import app.ui.CallbackAdapter;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.task.DispatchRunnable;
import app.webview.TikTokChromeClient7;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 7):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_7 extends CloudBypassWebviewActivity {
    @Override
    protected Handler newHandler() {
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenAppButton(16);
        binding.webView.setWebChromeClient(new TikTokChromeClient7(this, 1));
        // The result goes to CallbackAdapter kind 21, not to this class's onSuccess or onFailure.
        loadSite(new CallbackAdapter(this, 21));
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 11 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 11, webView, handler));
    }
}
