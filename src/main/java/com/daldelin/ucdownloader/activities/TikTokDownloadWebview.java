package com.daldelin.ucdownloader.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityWebviewDownloadBinding;

/**
 * TikTok download through a download site opened in a WebView: the page is polled for the download
 * link, which is then saved.
 */
public class TikTokDownloadWebview extends AppCompatActivity {
    public final String tag = "TikTokDownloadWebview";
    public ActivityWebviewDownloadBinding binding;
    /** Polls the page every 2 s until a link turns up. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressDialog progressDialog;
    /**
     * Set once a link has been handed to the download manager, so a later poll can't start a second
     * download.
     */
    public boolean downloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
