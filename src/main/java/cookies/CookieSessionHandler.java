package cookies;

import java.net.CookieManager;
import java.util.List;

/** A web session's cookies: the list set for it and the process's cookie store. */
public class CookieSessionHandler {
    /**
     * Both fields start null; this class never assigns them.
     */
    public List cookies;
    public CookieManager cookieManager;
    /** The page last opened, and what was sent with it. */
    public String url;
    public Object extras;

    /** Opens the page again with the session's cookies. */
    public void open(String url, Object extras) {
        this.url = url;
        this.extras = extras;
    }
}
