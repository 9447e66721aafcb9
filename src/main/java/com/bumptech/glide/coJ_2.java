package com.bumptech.glide;

import android.os.Handler;
import android.webkit.WebView;

/**
 * A script-injection session (app code under a Glide name): TaskRunner kind 26 injects a script
 * into the WebView NJE and reposts itself on the handler NJT every 100 ms until nJF is set, which
 * kind 27 does.
 */
public class coJ_2 {
    public WebView NJE;
    public final Handler NJT;
    public boolean nJF;

    public coJ_2(WebView webView, Handler handler) {
        this.NJE = webView;
        this.NJT = handler;
    }

    /** Drops the injections still posted on the handler. */
    public void YhXde() {
        NJT.removeCallbacksAndMessages(null);
    }

    /** Sets the session's WebView; null releases it. */
    public static void ahx(coJ_2 session, WebView webView) {
        session.NJE = webView;
    }
}
