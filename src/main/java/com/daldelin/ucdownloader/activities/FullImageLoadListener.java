/*
 * Receives the outcome of an image load for FullImageActivity: a failure shows an error toast, and
 * a successful result is treated as a Bitmap and handed to a task on the UI thread.
 */
package com.daldelin.ucdownloader.activities;

import android.graphics.Bitmap;

import app.compat.TaskRunnable;

import com.daldelin.ucdownloader.utils.ToastUtils;
import com.bumptech.glide.load.engine.GlideException;

public final class FullImageLoadListener implements loader.LoadCallback {
    public final FullImageActivity activity;

    public FullImageLoadListener(FullImageActivity fullImageActivity) {
        activity = fullImageActivity;
    }

    @Override // loader.LoadCallback
    public final void onLoadFailed(GlideException glideException) {
        ToastUtils.showErrorToast(activity, "Cant get image");

    }

    @Override // loader.LoadCallback
    public final void onResourceReady(Object resource) {
        // The resource must be a Bitmap; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap goes into task 13 and is queued on the activity's UI thread, so any view
        // updates made from it run on the main thread.
        activity.runOnUiThread(new TaskRunnable(13, this, bitmap));

    }
}
