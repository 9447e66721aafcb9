// Stand-in for androidx.webkit's WebMessageCompat (obfuscated name kept; not served here): only the members this app calls.
package webview.messages;

/** A message posted from a page: a string or an array buffer. */
public class WebMessageImpl {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageImpl(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageImpl(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
