/*
 * Loads a page named by a string resource into a WebView with JavaScript and DOM storage on. Load
 * progress goes to EarningAppProgressClient and page downloads go to DownloadStartListener kind 0.
 * Back first walks back through the page history. At the start of the history, a first press sets
 * backPressedOnce and posts two BackPressResetRunnable tasks, and a press while the flag is still
 * set finishes the activity.
 */
package com.daldelin.ucdownloader.extraFeatures;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvomex.BackPressResetRunnable;
import app.lanvomex.DownloadStartListener;
import app.lanvomex.EarningAppProgressClient;
import app.lanvomex.EmptyMessageHandler;

import com.daldelin.ucdownloader.R;

import databinding.ActivityWebviewDownloadBinding;

/**
 * The earning app's page in a WebView, with its load progress; back goes back in the page, and at
 * its start a second back within two seconds leaves.
 */
public class EarningAppWebviewActivity extends AppCompatActivity {
    public ActivityWebviewDownloadBinding binding;
    public boolean backPressedOnce;
    /**
     * Both back-press tasks are posted here, so they run in the order posted, on the looper this
     * handler is bound to.
     */
    public final Handler handler = new EmptyMessageHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new EarningAppProgressClient(this, 0));
        binding.webView.setDownloadListener(new DownloadStartListener(0));
        binding.webView.loadUrl(getString(R.string.earning_app_url));
    }

    @Override
    public void onBackPressed() {
        // Page history comes first, so the double-press rule only starts once the WebView is back
        // at its first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        // In this class only the press below sets the flag, so a second press at the start of the
        // history finishes the activity.
        if (backPressedOnce) {
            finish();
            return;
        }
        backPressedOnce = true;
        // Kind 0 is posted to run at once and kind 1 after 2000 ms; both get this activity.
        handler.post(new BackPressResetRunnable(this, 0));
        handler.postDelayed(new BackPressResetRunnable(this, 1), 2000);
    }
}
