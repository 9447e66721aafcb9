// Stand-in for androidx.webkit.internal.JsReplyProxyImpl (not served here): only the members this app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side peer of a JavaScript reply proxy. */
public class JsReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
