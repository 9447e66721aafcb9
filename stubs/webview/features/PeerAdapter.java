// Stand-in for androidx.webkit's JsReplyProxyImpl.forInvocationHandler peer-creator lambda (obfuscated name kept; not served here): only the members this app calls.
package webview.features;

import java.util.concurrent.Callable;

import androidx.webkit.internal.JsReplyProxyImpl;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Creates the JsReplyProxyImpl for a reply proxy the first time one is asked for. */
public class PeerAdapter implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerAdapter(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new JsReplyProxyImpl((JsReplyProxyBoundaryInterface) boundary);
    }
}
