package com.daldelin.ucdownloader.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.tiktok_methods.CloudBypassWebviewActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

import databinding.ActivityWebviewDownloadBinding;
import media.MediaSaver;

/**
 * Gets a media link by opening the post in a WebView (audiomack, Facebook, tiki, Instagram,
 * threads, ok.ru and others): once the page has loaded, a script reads the media source, and the
 * page is checked again 3 s later. It is opened with the post's link as
 * CloudBypassWebviewActivity.EXTRA_LINK; the script hands the source to showHTML (as HTMLOUT).
 */
public class GetLinkThroughWebView extends AppCompatActivity {
    public ActivityWebviewDownloadBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The link-reading task queued 2 s after the page finished loading. */
    public Runnable pendingTask;
    /** The URL of the page the link is read from. */
    public String currentUrl;
    public ProgressDialog progressDialog;
    /** Set by TiktokHtmlBridge once it has handled a result. */
    public boolean handled;
    /** Runs 3 s after the link-reading script: gives up when no link has come by then. */
    public final Runnable checkRunnable = () -> {
        // A screen that is already finishing has reported its result.
        if (!isFinishing()) {
            finishLoading(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The page script reaches showHTML under the name "HTMLOUT". Such calls arrive on a
        // WebView thread, not the UI thread.
        binding.webView.addJavascriptInterface(this, "HTMLOUT");
        binding.webView.setWebChromeClient(new MultiModeChromeClient(this, 0));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
        progressDialog.show();
        binding.webView.loadUrl(getIntent().getStringExtra(CloudBypassWebviewActivity.EXTRA_LINK));
    }

    /** The page's media source, from the link-reading script: saved, and the screen ends. */
    @JavascriptInterface
    public void showHTML(String pageUrl, String source) {
        // Moved to the UI thread because the call comes from a WebView thread.
        runOnUiThread(() -> {
            // Only an http(s) source is saved. Once finishing has begun, later calls are ignored,
            // so one screen saves at most one file.
            if (isFinishing() || source == null || !source.startsWith("http")) {
                return;
            }
            // The name comes from the current time, e.g. "Webvv_1700000000000" with ".mp4".
            MediaSaver.save(this, source, "Webvv_" + System.currentTimeMillis(), ".mp4");
            finishLoading(true);
        });
    }

    /**
     * Ends the screen: stops pending checks, closes the progress dialog and, when no link was found,
     * tells the user.
     */
    public final void finishLoading(boolean linkFound) {
        // Clears every queued task, so checkRunnable cannot report a failure after a link has been
        // found.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!linkFound) {
            ToastUtils.showError(this, getString(R.string.somthing));
        }
        finish();
    }
}
