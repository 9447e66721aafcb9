/*
 * Handles the string result of a WebView script evaluation and routes it by a mode fixed at
 * construction. Each result is first passed through plainScriptResult. Modes 0, 1, 3, 4, 6 and 7
 * hand the string and a Handler to a DispatchRunnable. Modes 2 and 5 look for a link containing
 * "http", cancel the handler's pending work, save the link once as an mp4 and finish the download
 * on their own screen. Any other mode logs the value and schedules a follow-up task three seconds
 * later.
 */
package com.daldelin.ucdownloader.activities;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.task.DispatchRunnable;
import download.PageSession;
import media.MediaSaver;
import com.daldelin.ucdownloader.utils.ToastUtils;
import webview.tasks.TaskRunnable;

import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;

public final class WebViewValueCallback implements ValueCallback {
    /**
     * The mode decides both the branch and how target and extra are cast; a mismatched pairing
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object extra;

    public WebViewValueCallback(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value is replaced with its cleaned form; a value that is not a String throws
        // ClassCastException before the switch.
        value = ToastUtils.plainScriptResult((String) value);

        switch (mode) {
            case 5:
                TaskRunnable task = (TaskRunnable) target;
                Handler handler = (Handler) extra;
                String link = (String) value;
                PageSession session = (PageSession) task.target;
                ActivityHolder pageOwner = session.owner;
                Log.e(((TikTokDownloadCloudBypassWebview_method_4) pageOwner.activity).tag, "binding.progressBar reciveing data download " + link);
                // Only a value containing "http" counts as a link; null or other text leaves the
                // handler's pending callbacks in place.
                if (link != null && link.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview_method_4) pageOwner.activity).tag, "binding.progressBar reciveing data http " + link);
                    // Passing null removes every pending callback and message on this handler, not
                    // just one.
                    handler.removeCallbacksAndMessages(null);
                    TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview4 = (TikTokDownloadCloudBypassWebview_method_4) pageOwner.activity;
                    // downloadStarted stops a repeated result from saving the file twice, while
                    // finishDownload still runs on every matching result.
                    if (!tikTokDownloadCloudBypassWebview4.downloadStarted) {
                        // The file name is "Tiktok_" plus the current time in milliseconds, and
                        // ".mp4" is passed separately as the extension.
                        MediaSaver.save(tikTokDownloadCloudBypassWebview4, link, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview4.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview4.finishDownload();

                }
                break;
            case 7:
                ((DispatchRunnable) target).onDataReceived((Handler) extra, (String) value);
                break;
            case 6:
                ((DispatchRunnable) target).onDataReceived((Handler) extra, (String) value);
                break;
            case 4:
                ((DispatchRunnable) target).onDataReceived((Handler) extra, (String) value);
                break;
            case 3:
                ((DispatchRunnable) target).onDataReceived((Handler) extra, (String) value);
                break;
            case 2:

                DispatchRunnable dispatcher = (DispatchRunnable) target;
                Handler callbackHandler = (Handler) extra;
                String data = (String) value;
                // Unlike mode 5, the screen is reached through the dispatcher's target rather than
                // through a PageSession.
                ActivityHolder webViewHelper = (ActivityHolder) dispatcher.target;
                Log.e(((TikTokDownloadCloudBypassWebview) webViewHelper.activity).tag, "binding.progressBar reciveing data download " + data);
                if (data != null && data.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview) webViewHelper.activity).tag, "binding.progressBar reciveing data http " + data);
                    callbackHandler.removeCallbacksAndMessages(null);
                    TikTokDownloadCloudBypassWebview tikTokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) webViewHelper.activity;
                    if (!tikTokDownloadCloudBypassWebview.downloadStarted) {
                        // The same once-only save as in mode 5, applied to this screen's own
                        // downloadStarted flag.
                        MediaSaver.save(tikTokDownloadCloudBypassWebview, data, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview.finishDownload();
                }

                break;
            case 1:

                DispatchRunnable runnable = (DispatchRunnable) target;
                Handler postHandler = (Handler) extra;

                runnable.onDataReceived(postHandler, (String) value);
                break;
            case 0:

                DispatchRunnable dispatchRunnable = (DispatchRunnable) target;
                Handler mainHandler = (Handler) extra;

                dispatchRunnable.onDataReceived(mainHandler, (String) value);
                break;

            default:
                ActivityHolder helper = (ActivityHolder) target;
                WebView webView = (WebView) extra;
                String received = (String) value;
                // Throws NullPointerException here if target is null, before anything is logged.
                helper.getClass();
                Log.e("workkkk0", "binding!!.progressBar reciveing data1 " + received);
                try {
                    ((WebViewDownloadTesting) helper.activity).handler.postDelayed(new TaskRunnable(12, helper, webView), 3000);
                } catch (Exception e) {
                    // A failed cast or null handler in the post is only printed, so this branch
                    // does not throw from the scheduling step.
                    e.printStackTrace();
                }
                return;
        }
    }
}
