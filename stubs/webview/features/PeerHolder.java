// Stand-in for androidx.webkit's JsReplyProxyImpl (obfuscated name kept; not served here): only the members this app calls.
package webview.features;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side peer of a JavaScript reply proxy. */
public class PeerHolder {
    public final JsReplyProxyBoundaryInterface boundary;

    public PeerHolder(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
