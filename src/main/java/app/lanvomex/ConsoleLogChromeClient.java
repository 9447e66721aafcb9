/*
 * WebView chrome client that, in mode 0 (the no-argument default), logs each page console message
 * at error level under the tag CustomClient.
 */
package app.lanvomex;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {


    public ConsoleLogChromeClient() {
        this(0);
    }

    public ConsoleLogChromeClient(int mode) {
        this.mode = mode;
    }

    public int mode;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Both branches return the superclass result, so logging never changes what the WebView
        // does with the message.
        switch (mode) {
            case 0: {
                Log.e("CustomClient", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);

            }
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }
}
