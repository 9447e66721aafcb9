package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.app.Dialog;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * State of the link download in progress, shared by the download steps (the hidden WebViews,
 * script clients and API callbacks): the screen it runs for and its dialogs.
 */
public final class DownloadVideosMain {
    /** The screen the current download runs for. */
    public static Activity activity;
    /** The download options sheet shown for the link. */
    public static Dialog dialog;
    /** Set while a click on the options sheet must leave it open. */
    public static boolean skipDismiss;
    /** The "getting the link" progress dialog. */
    public static Dialog progressDialog;
    /** Set when the download runs without a screen to report to. */
    public static boolean inBackground;

    private DownloadVideosMain() {
    }

    /** Closes the progress dialog, if one is showing. */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** No media link could be got: closes the progress dialog and tells the user. */
    public static void onDownloadFailed() {
        dismissProgress();
        Activity screen = activity;
        if (!inBackground && screen != null && !screen.isFinishing()) {
            screen.runOnUiThread(() -> ToastUtils.showError(screen, screen.getString(R.string.somthing)));
        }
    }
}
