package com.bumptech.glide;

import android.os.Handler;
import android.webkit.WebView;

/**
 * A script-injection session (app code under a Glide name): TaskRunner kind 26 injects a script
 * into the WebView webView and reposts itself on the handler handler every 100 ms until stopped is set, which
 * kind 27 does.
 */
public class ScriptInjectionSession {
    public WebView webView;
    public final Handler handler;
    public boolean stopped;

    public ScriptInjectionSession(WebView webView, Handler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    /** Drops the injections still posted on the handler. */
    public void cancelPending() {
        // A null token removes every callback and message on this handler, not just this session's
        // injections.
        handler.removeCallbacksAndMessages(null);
    }

    /** Sets the session's WebView; null releases it. */
    public static void setWebView(ScriptInjectionSession session, WebView webView) {
        // Passing null drops the session's reference to its WebView.
        session.webView = webView;
    }
}
