package web;

import java.net.CookieManager;
import java.util.ArrayList;

/**
 * A page session that keeps its cookies (BoundTask kind 11 opens it): the results it gathers, and
 * whom it tells of a refused cleartext request.
 */
public abstract class CookieSessionHandler {
    public CookieManager cookieManager;
    /**
     * Raw list, so its element type is unchecked.
     */
    public ArrayList results;
    public boolean shouldFinish = true;
    /**
     * Hears refused cleartext requests; null until it is set.
     */
    public Listener listener;

    public interface Listener {
        void onError(String message);
    }

    /** Opens the page; a failure (an IOException too) reaches BoundTask kind 11 unchecked. */
    public abstract void request(String url, String body);

    public abstract void finish();
}
