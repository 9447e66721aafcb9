package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityWebviewDownloadBinding;

/**
 * Instagram download through a third-party download site opened in a WebView: the page's links are
 * polled every 3 s and each photo or video link found is saved.
 */
public class InstagramDownloadCloudBypassWebview_method_0 extends AppCompatActivity {
    public final String tag = "InstagramDownloadCloudBypassWebview_method_0";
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
    }

    /**
     * Called once the found links have been handed to the download manager: stops polling and ends
     * the screen.
     */
    public final void onDownloadStarted() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }
}
