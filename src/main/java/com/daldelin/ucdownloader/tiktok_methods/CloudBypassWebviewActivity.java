package com.daldelin.ucdownloader.tiktok_methods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityWebviewDownloadBinding;

/**
 * A download through a third-party download site opened in a WebView (a cloud-bypass method): the
 * page is polled for the download link, which is then saved. Each method is a subclass named for it.
 */
public abstract class CloudBypassWebviewActivity extends AppCompatActivity {
    public final String tag = getClass().getSimpleName();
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

    /** Ends the screen once its download has been handed to the download manager. */
    public final void finishDownload() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }
}
