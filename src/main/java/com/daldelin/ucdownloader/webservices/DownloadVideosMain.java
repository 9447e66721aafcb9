package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.dlapismodels.Format;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.libs.androidnetworking.AndroidNetworking;
import com.daldelin.ucdownloader.models.dlapismodels.Video;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.yausername.youtubedl_android.mapper.VideoFormat;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import app.instagram.adapter.ClickHandler;
import app.ui.callbacks.ApiResponseHandler;
import app.instagram.adapter.DownloadActionClickListener;
import app.instagram.adapter.DownloadArgs;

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
    /**
     * Null until yt-dlp has read the link; clearDownloadState nulls it again.
     */
    public static VideoInfo videoInfo;
    public static String trillerUrl = "";
    /** The text the download site's search form gets. */
    public static String searchQuery = "";
    /** Told what the link extraction found. */
    public static VideoListener listener;
    /** The floating download window (over other apps), when one is shown. */
    public static WindowManager windowManager;
    public static View floatingView;

    /**
     * Remote Config's endpoints of the downloader API (ApiResponseHandler 2, any link), Josh's (3)
     * and SnackVideo's (4). Each is asked GET endpoint?url=link; with no endpoint set, the link goes
     * through yt-dlp.
     */
    public static final String DOWNLOADER_API_URL = "downloader_api_url";
    public static final String JOSH_API_URL = "josh_api_url";
    public static final String SNACKVIDEO_API_URL = "snackvideo_api_url";

    /**
     * Where the sites with their own step are asked (the real sites unless a run points them
     * elsewhere, as the README's start command does with its stand-in server): Triller's video API
     * and MX TakaTak's video files (UrlResolveTask), Likee's video API (DeferredTask 22) and
     * x2download's search (DownloadTask 3).
     */
    public static String TRILLER_BASE_URL = "https://social.triller.co/";
    public static String MXTAKATAK_MEDIA_BASE_URL = "https://mxshorts.akamaized.net/";
    public static String LIKEE_BASE_URL = "https://likee.video/";
    public static String X2DOWNLOAD_BASE_URL = "https://x2download.com/";

    private DownloadVideosMain() {
    }

    /**
     * Works out a (non-Instagram) link for the screen: the sites with their own step (Triller,
     * MX TakaTak, Likee, Facebook through x2download), Josh and SnackVideo links through their
     * services, every other link through the downloader API, or, without one, yt-dlp. Each step
     * runs off the main thread and ends in a saved file, a formats sheet or the error.
     */
    public static void start(Activity screen, String url) {
        // All of this is shared static state: starting a second link while one runs makes the
        // first link's steps report to the new screen.
        activity = screen;
        context = screen;
        appContext = screen.getApplicationContext();
        // Reset so failures of this attempt are shown.
        inBackground = false;
        videoUrl = url;
        ProgressDialog progress = new ProgressDialog(screen);
        progress.setMessage(screen.getString(R.string.nodeifittakeslonger));
        // Not cancelable: only dismissProgress closes it, once a step reports.
        progress.setCancelable(false);
        progressDialog = progress;
        progress.show();
        Runnable step;
        // Plain substring tests on the whole link, and the first hit wins; a Facebook link
        // containing "likee" goes to the Likee step.
        if (url.contains("triller")) {
            step = new UrlResolveTask(url, 2);
        } else if (url.contains("mxtakatak")) {
            step = new UrlResolveTask(url, 1);
        } else if (url.contains("likee")) {
            step = new androidx.activity.DeferredTask(new String[]{url}, 22);
        } else if (url.contains("facebook.com") || url.contains("fb.watch")) {
            searchQuery = url;
            step = new DownloadTask(3);
        } else if (url.contains("myjosh") && !setting(JOSH_API_URL).isEmpty()) {
            // The answer comes through the handler, so no thread is started.
            ask(JOSH_API_URL, url, new ApiResponseHandler(new DownloadHolder(), 3));
            return;
        } else if ((url.contains("snackvideo") || url.contains("sck.io")) && !setting(SNACKVIDEO_API_URL).isEmpty()) {
            ask(SNACKVIDEO_API_URL, url, new ApiResponseHandler(url, 4));
            return;
        } else if (!setting(DOWNLOADER_API_URL).isEmpty()) {
            ask(DOWNLOADER_API_URL, url, new ApiResponseHandler(url, 2));
            return;
        } else {
            step = new UrlResolveTask(url, 0);
        }
        // Steps block on the network, so each gets its own thread and reports back through this
        // class's static state.
        new Thread(step).start();
    }

    /** A Remote Config value: the endpoint of a downloader service, or "" when there is none. */
    private static String setting(String key) {
        // Remote Config gives "" for a key with no value, which is what the emptiness tests rely
        // on.
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /** Asks the service at the setting's endpoint about the link; the handler gets its JSON answer. */
    private static void ask(String key, String link, ApiResponseHandler handler) {
        // The endpoint is read again on every call, so a newly activated value applies to the next
        // link.
        AndroidNetworking.get(setting(key)).addQueryParameter("url", link).build().getAsJSONObject(handler);
    }

    /** Ends the current attempt's progress before its outcome is shown. */
    public static void init() {
        hideProgress();
    }

    /** Closes the progress dialog, if one is showing. */
    public static void dismissProgress() {
        try {
            // Dismissing after the dialog's screen has gone can throw; that is logged so the
            // failure path still runs.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Closes the progress dialog from any thread. */
    public static void hideProgress() {
        // Without a screen the dialog is closed on the caller's thread.
        if (activity != null) {
            activity.runOnUiThread(DownloadVideosMain::dismissProgress);
        } else {
            dismissProgress();
        }
    }

    /** Forgets the link being worked out, after a step failed on it. */
    public static void clearDownloadState() {
        // Reset to "" rather than null, matching the start values.
        videoUrl = "";
        trillerUrl = "";
        videoInfo = null;
        onDownloadFailed();
    }

    /** No media link could be got: closes the progress dialog and tells the user. */
    public static void onDownloadFailed() {
        dismissProgress();
        Activity screen = activity;
        // In the background, or with the screen gone, a failure only closes the progress. The
        // toast is posted to the UI thread because steps fail on worker threads.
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

    /**
     * The downloader API's answer for the link (ApiResponseHandler 2): its "videos" and "formats"
     * are listed in a sheet, and the one tapped is saved (ClickHandler 1 and 2).
     */
    public static void parseCalldlApisDataData(JSONObject response, String url, boolean showDialog) {
        // This builds and shows a dialog, so callers must be on the main thread.
        hideProgress();
        JSONArray videos = response.optJSONArray("videos");
        JSONArray formats = response.optJSONArray("formats");
        // A missing array and an empty one count the same; this fails only when neither has
        // entries.
        if ((videos == null || videos.length() == 0) && (formats == null || formats.length() == 0)) {
            onDownloadFailed();
            return;
        }
        // "source" falls back to "video" when the answer has none.
        DownloadArgs args = new DownloadArgs(activity, url, response.optString("source", "video"), "", null);
        LinearLayout rows = sheetRows(response.optString("title"));
        Gson gson = new Gson();
        for (int i = 0; videos != null && i < videos.length(); i++) {
            Video video = gson.fromJson(videos.optJSONObject(i).toString(), Video.class);
            // Rows follow the answer's order: all videos first, then the formats.
            addRow(rows, video.getTitle() + " " + video.getEXT(), new ClickHandler(1, args, video));
        }
        for (int i = 0; formats != null && i < formats.length(); i++) {
            Format format = gson.fromJson(formats.optJSONObject(i).toString(), Format.class);
            addRow(rows, format.getEXT(), new ClickHandler(2, args, format));
        }
        showSheet(rows);
    }

    /**
     * yt-dlp's formats for the link (videoInfo), from TaskRunner 14: a sheet lists them, and the
     * one tapped is downloaded in the background (DownloadActionClickListener 0, DownloadWorker).
     */
    public static void parseCalldlApisLocalDataData(VideoListener listener, String url) {
        dismissProgress();
        VideoInfo info = videoInfo;
        // No info, or no formats, means nothing to offer.
        if (info == null || info.getFormats() == null || info.getFormats().isEmpty()) {
            onDownloadFailed();
            return;
        }
        LinearLayout rows = sheetRows(info.getFulltitle());
        DownloadArgs args = new DownloadArgs(activity, url, "", info.getFulltitle(), info.getId());
        for (VideoFormat format : info.getFormats()) {
            addRow(rows, format.getExt() + " " + format.getFormatId(),
                    new DownloadActionClickListener(args, 0, "_" + format.getFormatId(), format));
        }
        showSheet(rows);
    }

    /** A new formats sheet for the screen (the static dialog), titled; its rows go in the returned layout. */
    private static LinearLayout sheetRows(String title) {
        // Each call replaces the static dialog; a sheet still open from before is not closed here.
        dialog = new BottomSheetDialog(activity);
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(activity);
        heading.setText(title);
        rows.addView(heading);
        return rows;
    }

    private static void addRow(LinearLayout rows, String text, View.OnClickListener onClick) {
        Button row = new Button(activity);
        row.setText(text);
        row.setOnClickListener(onClick);
        rows.addView(row);
    }

    private static void showSheet(LinearLayout rows) {
        // The cast holds because sheetRows always sets a BottomSheetDialog, so sheetRows must run
        // before this.
        BottomSheetDialog sheet = (BottomSheetDialog) dialog;
        Button cancel = new Button(activity);
        cancel.setText(R.string.cancel);
        // Added last, so Cancel sits below every format row.
        cancel.setOnClickListener(new DialogButtonListener(sheet, 0));
        rows.addView(cancel);
        sheet.setContentView(rows);
        sheet.show();
    }
}
