package util;

import android.webkit.WebView;

/**
 * The two WebViews kept statically while a page is used. TaskRunner kinds 25 and 28 blank and
 * release them.
 */
public final class Preconditions {
    /**
     * Static, so each view stays referenced until another is set in its place.
     */
    public static WebView primaryWebView;
    public static WebView secondaryWebView;

    private Preconditions() {
    }

    public static void setPrimaryWebView(WebView webView) {
        primaryWebView = webView;
    }

    public static void setSecondaryWebView(WebView webView) {
        secondaryWebView = webView;
    }
}
