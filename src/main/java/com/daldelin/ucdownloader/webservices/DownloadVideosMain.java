package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import org.json.JSONObject;

/**
 * State of the link download in progress, shared by the download steps (the hidden WebViews,
 * script clients and API callbacks): the screen it runs for, its dialogs and what was found.
 */
public final class DownloadVideosMain {
    /** The screen the current download runs for. */
    public static Activity activity;
    /** Its context, and the application's. */
    public static Context context;
    public static Context appContext;
    /** The download options sheet shown for the link. */
    public static Dialog dialog;
    /** Set while a click on the options sheet must leave it open. */
    public static boolean skipDismiss;
    /** The "getting the link" progress dialog. */
    public static Dialog progressDialog;
    /** Set when the download runs without a screen to report to. */
    public static boolean inBackground;
    /** The link being worked out, and what yt-dlp found for it. */
    public static String videoUrl = "";
    public static VideoInfo videoInfo;
    public static String trillerUrl = "";
    /** The text the download site's search form gets. */
    public static String searchQuery = "";
    /** Told what the link extraction found. */
    public static VideoListener listener;
    /** The floating download window (over other apps), when one is shown. */
    public static WindowManager windowManager;
    public static View floatingView;

    private DownloadVideosMain() {
    }

    /** Ends the current attempt's progress before its outcome is shown. */
    public static void init() {
        hideProgress();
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

    /** Closes the progress dialog from any thread. */
    public static void hideProgress() {
        if (activity != null) {
            activity.runOnUiThread(DownloadVideosMain::dismissProgress);
        } else {
            dismissProgress();
        }
    }

    /** Forgets the link being worked out, after a step failed on it. */
    public static void clearDownloadState() {
        videoUrl = "";
        trillerUrl = "";
        videoInfo = null;
        onDownloadFailed();
    }

    /** No media link could be got: closes the progress dialog and tells the user. */
    public static void onDownloadFailed() {
        dismissProgress();
        Activity screen = activity;
        if (!inBackground && screen != null && !screen.isFinishing()) {
            screen.runOnUiThread(() -> ToastUtils.showError(screen, screen.getString(R.string.somthing)));
        }
    }

    public static void showError() {
        onDownloadFailed();
    }

    /** yt-dlp could not read the link. */
    public static void showYtdlpError(String url) {
        System.err.println("yt-dlp failed on " + url);
        onDownloadFailed();
    }

    /** A step saved the media: the progress dialog closes (the saver tells the user). */
    public static void notifySuccess() {
        hideProgress();
    }

    public static void notifyFailure() {
        onDownloadFailed();
    }

    /** The downloader API's answer for the link (ApiResponseHandler 2). */
    public static void parseCalldlApisDataData(JSONObject response, String url, boolean showDialog) {
        hideProgress();
    }

    /** yt-dlp's formats for the link (videoInfo), from TaskRunner 14. */
    public static void parseCalldlApisLocalDataData(VideoListener listener, String url) {
        hideProgress();
    }
}
