/*
 * Browses TikTok in a WebView. After every page load it injects a script that passes the page URL
 * and the src of the page's first video element to HtmlSourceBridge, which is registered as
 * "HTMLOUT". Load progress goes through TikTokProgressClient and the download button through
 * SwitchClickListener kind 8. Back walks the page history before leaving the screen.
 */
package com.daldelin.ucdownloader.extraFeatures;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvomex.HtmlSourceBridge;
import app.lanvomex.TikTokProgressClient;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.SwitchClickListener;

import databinding.ActivityTiktokWebviewBinding;

/**
 * TikTok in a browser: each loaded page reports its video's address to HtmlSourceBridge
 * ("HTMLOUT"), which shows the download button.
 */
public class TikTokWebview extends AppCompatActivity {
    public static final String HOME = "https://www.tiktok.com/";
    public ActivityTiktokWebviewBinding binding;
    /** The video address the page reported last. */
    public String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTiktokWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.downloadFab.setOnClickListener(new SwitchClickListener(this, 8));
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The name must match window.HTMLOUT in the script injected by onPageFinished, or the call
        // there finds no object.
        webView.addJavascriptInterface(new HtmlSourceBridge(this), "HTMLOUT");
        webView.setWebChromeClient(new TikTokProgressClient(this, 0));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The url is pasted inside single quotes. The '' + turns the attribute into a
                // string, so a video with no src reports "null". With no video element,
                // getAttribute throws in the page and showHTML is not called.
                view.loadUrl("javascript:window.HTMLOUT.showHTML('" + url + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
            }
        });
        // Only this first page is loaded by code; every later page comes from the user's
        // navigation.
        webView.loadUrl(HOME);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
