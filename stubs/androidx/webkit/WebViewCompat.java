// Stand-in for androidx.webkit.WebViewCompat (not served here): only its WebMessageListener, as this app calls it.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.JsReplyProxyImpl;

public final class WebViewCompat {
    private WebViewCompat() {
    }

    public interface WebMessageListener {
        /**
         * The library passes a JavaScriptReplyProxy here.
         */
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyImpl replyProxy);
    }
}
