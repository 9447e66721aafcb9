// Stand-in for an R8-merged static WebView holder (origin unclear; R8 had placed it in gson's package; renamed here): the held view and load().
package support;

import android.webkit.WebView;

public final class WebViewHolder {
    public static WebView webView;
    public static final WebViewHolder INSTANCE = new WebViewHolder();

    /** Loads the URL into the held view. */
    public void load(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
