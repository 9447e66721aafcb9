package com.daldelin.ucdownloader.activities;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * VideoPlayClickListener's picture-in-picture fallbacks, run on the UI thread: kind 0 the device is
 * older than API 26, kind 1 entering picture-in-picture failed.
 */
public final class VideoPlayRunnable implements Runnable {
    public final VideoPlayActivity activity;
    public final int kind;

    public VideoPlayRunnable(VideoPlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 0 shows the generic error.
        ToastUtils.showError(activity, activity.getString(kind == 0 ? R.string.pip_not_supported : R.string.somthing));
    }
}
