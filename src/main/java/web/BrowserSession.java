package web;

import android.os.Handler;

import cookies.CookieSessionHandler;

/** A page opened with a cookie session: reloading or new cookies open it again (MiscTaskHandler). */
public class BrowserSession {
    public Handler handler;
    public String url;
    /**
     * Held as Object; its type is not checked when it is set.
     */
    public Object extras;
    public CookieSessionHandler cookieHandler;
}
