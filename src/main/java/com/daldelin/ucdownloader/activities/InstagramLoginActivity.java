package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.R;

import app.dispatch.TaskDispatcher;

/**
 * Instagram login in a WebView. When a page has finished loading with the sessionid, csrftoken and
 * ds_user_id cookies set, MultiModeChromeClient (mode 3) saves them and the screen returns
 * RESULT_OK. Pulling down reloads the page.
 */
public class InstagramLoginActivity extends AppCompatActivity {
    public static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_login);
        webView = findViewById(R.id.webView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, 3));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Cookies must be accepted, or the session cookies never appear for getCookieValue to
        // read.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebChromeClient(new MultiModeChromeClient(this));
        webView.loadUrl(LOGIN_URL);
    }

    /** Loads the current page again (pull to refresh). */
    public final void reloadPage() {
        webView.reload();
        // The spinner stops right away, not when the reloaded page finishes.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The value of the named cookie that the WebView holds for the URL, or null when it has none.
     */
    public static String getCookieValue(String url, String name) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return null;
        }
        // Reads the header form "a=1; b=2". For example, "sessionid" in "csrftoken=x;
        // sessionid=abc" gives "abc".
        for (String cookie : cookies.split(";")) {
            String pair = cookie.trim();
            int eq = pair.indexOf('=');
            // eq > 0 skips entries with no "=" or an empty name. The value runs from the first "="
            // to the end, so values that contain "=" stay whole.
            if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }
}
