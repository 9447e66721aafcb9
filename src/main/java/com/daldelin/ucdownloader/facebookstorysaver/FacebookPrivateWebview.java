/*
 * Opens Facebook in a WebView with JavaScript, DOM storage and cookies enabled, so the user's
 * login stays in the shared CookieManager. The download button reads the whole current page with
 * evaluateJavascript and hands the result to FbVideoDownloader. The logout button asks first, then
 * runs ButtonClickHandler kind 3. Downloads started by the page go to DownloadStartListener kind
 * 1, and console messages go to ConsoleLogChromeClient.
 */
package com.daldelin.ucdownloader.facebookstorysaver;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvomex.ConsoleLogChromeClient;
import app.lanvomex.DownloadStartListener;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.ButtonClickHandler;
import com.daldelin.ucdownloader.webservices.FbVideoDownloader;

import java.util.HashMap;
import java.util.Map;

import databinding.ActivityFacebookPrivateWebviewBinding;

/**
 * Facebook in a WebView, logged in as the user, so private videos play; "Download" reads the
 * open page's video qualities and saves the one picked. "Log out" clears the session
 * (ButtonClickHandler 3).
 */
public class FacebookPrivateWebview extends AppCompatActivity {
    public static final String HOME = "https://www.facebook.com/";
    public ActivityFacebookPrivateWebviewBinding binding;
    public final Map<String, String> headers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFacebookPrivateWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These headers go only with the first load below; pages opened later in the WebView do
        // not carry them.
        headers.put("Accept-Language", "en-US,en;q=0.9");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // CookieManager is one instance for the whole process, so this login is seen by every
        // WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new ConsoleLogChromeClient());
        binding.webView.setDownloadListener(new DownloadStartListener(1));
        binding.logoutButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.fb_logout)
                .setPositiveButton(R.string.fb_logout, new ButtonClickHandler(this, 3))
                .setNegativeButton(R.string.cancel, null)
                .show());
        binding.downloadButton.setOnClickListener(v ->
                binding.webView.evaluateJavascript("document.documentElement.outerHTML", new FbVideoDownloader(this)));
        binding.webView.loadUrl(HOME, headers);
    }
}
