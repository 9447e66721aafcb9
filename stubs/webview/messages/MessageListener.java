// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (obfuscated name kept; not served here): only the members this app calls.
package webview.messages;

import android.net.Uri;
import android.webkit.WebView;

import webview.features.PeerHolder;

public interface MessageListener {
    void onPostMessage(WebView view, WebMessageImpl message, Uri sourceOrigin, boolean isMainFrame, PeerHolder replyProxy);
}
