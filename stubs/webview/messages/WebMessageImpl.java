// Stand-in for androidx.webkit's WebMessageCompat (obfuscated name kept; not served here): only the members this app calls.
package webview.messages;

import app.select.SelectorAdapter;

/** A message posted from a page: a string or an array buffer, with the ports it transfers. */
public class WebMessageImpl {
    public final String data;
    public final byte[] arrayBuffer;
    public final SelectorAdapter[] ports;

    public WebMessageImpl(String data, SelectorAdapter[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageImpl(byte[] arrayBuffer, SelectorAdapter[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
