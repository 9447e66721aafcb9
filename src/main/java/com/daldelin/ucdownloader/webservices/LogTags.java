package com.daldelin.ucdownloader.webservices;

import android.app.Activity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * Tells the screen that asked the downloader API how it went (run on the main thread): the progress
 * dialog closes, and a failure is shown to the user.
 */
public final class LogTags implements Runnable {
    public final Activity activity;
    public final boolean loaded;

    public LogTags(Activity activity, boolean loaded) {
        this.activity = activity;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        DownloadVideosMain.dismissProgress();
        if (!loaded && !activity.isFinishing()) {
            ToastUtils.showError(activity, activity.getString(R.string.somthing));
        }
    }
}
