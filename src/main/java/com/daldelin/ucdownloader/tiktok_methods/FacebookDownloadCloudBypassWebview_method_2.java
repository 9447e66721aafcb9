package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.webview.FacebookChromeClient2;
import app.webview.FacebookPressAgainTask2;
import app.task.DispatchRunnable;

/**
 * Facebook download through a third-party download site opened in a WebView (cloud-bypass method
 * 2): the page is polled for a link; once one shows, polling stops. Back leaves on a second press.
 */
public class FacebookDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
    public static final String TAG = "FacebookDownloadCloudBypassWebview_method_2";

    @Override
    protected Handler newHandler() {
        // This handler is built during the base class's field initialization, before this class's
        // own fields are set.
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kind 9 is this screen's open-app action.
        showOpenAppButton(9);
        binding.webView.setWebChromeClient(new FacebookChromeClient2(this, 1));
        // With this as the callback, no configured site ends the screen with an error toast.
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 6 also gets the handler whose callbacks finishDownload and onDestroy clear.
        handler.post(new DispatchRunnable(new ActivityHolder(this), 6, webView, handler));
    }

    @Override
    protected Runnable pressAgainTask(int mode) {
        // A non-null task means back leaves only on a second press within 2 s.
        return new FacebookPressAgainTask2(this, mode);
    }
}
