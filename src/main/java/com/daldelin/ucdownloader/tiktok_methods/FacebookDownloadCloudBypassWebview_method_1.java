package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityWebviewDownloadBinding;

import java.util.ArrayList;

/**
 * Facebook download through a third-party download site opened in a WebView (cloud-bypass method
 * 1): the page's links are polled for fbcdn video URLs, and the first one is saved.
 */
public class FacebookDownloadCloudBypassWebview_method_1 extends AppCompatActivity {
    public final String tag = "FacebookDownloadCloudBypassWebview_method_1";
    public ActivityWebviewDownloadBinding binding;
    /** Polls the page every 2 s until a link turns up. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressDialog progressDialog;
    /**
     * Set once a link has been handed to the download manager, so a later poll can't start a second
     * download.
     */
    public boolean downloadStarted;
    /** Video links found on the page so far. */
    public ArrayList videoUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
