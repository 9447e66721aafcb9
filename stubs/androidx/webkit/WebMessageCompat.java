// Stand-in for androidx.webkit.WebMessageCompat (not served here): only the members this app calls.
package androidx.webkit;

import app.select.SelectorAdapter;

/** A message posted from a page: a string or an array buffer, with the ports it transfers. */
public class WebMessageCompat {
    public final String data;
    public final byte[] arrayBuffer;
    public final SelectorAdapter[] ports;

    public WebMessageCompat(String data, SelectorAdapter[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageCompat(byte[] arrayBuffer, SelectorAdapter[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
