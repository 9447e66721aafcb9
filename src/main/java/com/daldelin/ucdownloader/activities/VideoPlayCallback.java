package com.daldelin.ucdownloader.activities;

import android.webkit.ValueCallback;

/**
 * Runs after the page's video was started (mode 0 Facebook, 1 Instagram, 2 threads): once it
 * plays, its source is read and handed to the page's HTMLOUT bridge.
 */
public final class VideoPlayCallback implements ValueCallback<String> {
    public final MultiModeChromeClient client;
    public final int mode;

    public VideoPlayCallback(MultiModeChromeClient client, int mode) {
        this.client = client;
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(String value) {
        // client.host must be a GetLinkThroughWebView, or this cast fails.
        GetLinkThroughWebView screen = (GetLinkThroughWebView) client.host;
        // Sends the current URL and the first video element's src. The ''+ prefix turns a missing
        // src into the string "null" instead of null.
        screen.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + screen.currentUrl
                + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
    }
}
