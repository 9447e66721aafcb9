package com.daldelin.ucdownloader.tiktok_methods;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.DispatchHandler;

import app.webview.FacebookChromeClient3;
import app.webview.FacebookPressAgainTask3;
import webview.tasks.TaskRunnable;

import java.util.ArrayList;

/**
 * Facebook download through a third-party download site opened in a WebView (cloud-bypass method
 * 3): the page's links are polled for fbcdn video or image URLs, and the first one is saved. Back leaves on a second press.
 */
public class FacebookDownloadCloudBypassWebview_method_3 extends CloudBypassWebviewActivity {
    public static final String TAG = "FacebookDownloadCloudBypassWebview_method_3";
    /** Video links found on the page so far. */
    public ArrayList videoUrls = new ArrayList<>();

    @Override
    protected Handler newHandler() {
        // This handler is built during the base class's field initialization, before this class's
        // own fields are set.
        return new DispatchHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.setWebChromeClient(new FacebookChromeClient3(this, 1));
        // The Chrome client is set before loadSite so it is in place for the first page. With this
        // as the callback, no configured site ends the screen with an error toast.
        loadSite(this);
    }

    @Override
    protected void startPolling(WebView webView) {
        // Kind 8 polls the loaded page for this screen through the ActivityHolder.
        handler.post(new TaskRunnable(8, new ActivityHolder(this), webView));
    }

    @Override
    protected Runnable pressAgainTask(int mode) {
        // A non-null task means back leaves only on a second press within 2 s.
        return new FacebookPressAgainTask3(this, mode);
    }
}
