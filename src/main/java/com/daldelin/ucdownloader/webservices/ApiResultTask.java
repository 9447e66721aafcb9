package com.daldelin.ucdownloader.webservices;

import android.app.Activity;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * Tells the screen that asked the downloader API how it went (run on the main thread): the progress
 * dialog closes, and a failure is shown to the user.
 */
public final class ApiResultTask implements Runnable {
    public final Activity activity;
    public final boolean loaded;

    public ApiResultTask(Activity activity, boolean loaded) {
        this.activity = activity;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        // Closes the progress whether or not the answer loaded; this touches a dialog, so it must
        // run on the main thread.
        DownloadVideosMain.dismissProgress();
        // A finishing screen gets no toast.
        if (!loaded && !activity.isFinishing()) {
            ToastUtils.showError(activity, activity.getString(R.string.somthing));
        }
    }
}
