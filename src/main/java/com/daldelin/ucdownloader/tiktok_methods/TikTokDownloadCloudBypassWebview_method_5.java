package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.activities.MultiModeChromeClient;

import databinding.ActivityWebviewDownloadBinding;

/**
 * TikTok download through a third-party download site opened in a WebView (cloud-bypass method 5):
 * the page is polled for the download link, which is then saved. The page's load progress shows in
 * binding.progressBar.
 */
public class TikTokDownloadCloudBypassWebview_method_5 extends AppCompatActivity {
    public final String tag = "TikTokDownloadCloudBypassWebview_method_5";
    public ActivityWebviewDownloadBinding binding;
    /** Polls the page every 2 s until a link turns up. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressDialog progressDialog;
    /**
     * Set once a link has been handed to the download manager, so a later poll can't start a second
     * download.
     */
    public boolean downloadStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.setWebChromeClient(new MultiModeChromeClient(this));
    }
}
