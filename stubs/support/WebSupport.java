// Stand-in for an R8-merged static WebView holder (origin unclear; obfuscated name kept): the held view and load().
package support;

import android.webkit.WebView;

public final class WebSupport {
    public static WebView webView;

    private WebSupport() {
    }

    public static void load(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
