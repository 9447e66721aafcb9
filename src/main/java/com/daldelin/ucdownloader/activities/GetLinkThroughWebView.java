package com.daldelin.ucdownloader.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import databinding.ActivityWebviewDownloadBinding;

/**
 * Gets a media link by opening the post in a WebView (audiomack, Facebook, tiki, Instagram,
 * threads, ok.ru and others): once the page has loaded, a script reads the media source, and the
 * page is checked again 3 s later.
 */
public class GetLinkThroughWebView extends AppCompatActivity {
    public ActivityWebviewDownloadBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The link-reading task queued 2 s after the page finished loading. */
    public Runnable pendingTask;
    /** The URL of the page the link is read from. */
    public String currentUrl;
    public ProgressDialog progressDialog;
    /** Runs 3 s after the link-reading script: gives up when no link has come by then. */
    public final Runnable checkRunnable = () -> {
        if (!isFinishing()) {
            finishLoading(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.setWebChromeClient(new MultiModeChromeClient(this, 0));
    }

    /**
     * Ends the screen: stops pending checks, closes the progress dialog and, when no link was found,
     * tells the user.
     */
    public final void finishLoading(boolean linkFound) {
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
