package download;

import android.webkit.WebView;

import com.daldelin.ucdownloader.activities.ActivityHolder;

/**
 * A download page open in a WebView: the screen that shows it (through its handler) and the
 * WebView that the polling scripts run in.
 */
public final class PageSession {
    public final ActivityHolder owner;
    public final WebView webView;

    /**
     * Both references are kept as given. Nothing here checks for null or destroys the WebView.
     */
    public PageSession(ActivityHolder owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }
}
