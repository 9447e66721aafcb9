package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.compat.CompatHolder;
import app.task.DispatchRunnable;
import app.webview.TikTokChromeClient2;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 2):
 * the page is polled for the download link, which is then saved.
 */
public class TikTokDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
    @Override
    protected Handler newHandler() {
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kind 11 is this screen's open-app action.
        showOpenAppButton(11);
        binding.webView.setWebChromeClient(new TikTokChromeClient2(this, 1));
        // The result goes to CompatHolder kind 19, not to this class's onSuccess or onFailure.
        loadSite(new CompatHolder(this, 19));
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 8 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 8, webView, handler));
    }
}
