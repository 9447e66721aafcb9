/*
 * Passes each value it receives, cast to String, to the consumer chosen by caseIndex. That
 * consumer is ActivityHolder.handleResult, TaskRunnable.onJsResult, an error log line, or the
 * static WebViewManager.aux. A non-String value throws ClassCastException, while a null value
 * passes through to the consumer unchanged.
 */
package com.daldelin.ucdownloader.activities;

import android.util.Log;
import android.webkit.ValueCallback;

import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;

import app.task.DispatchRunnable;
import webview.tasks.TaskRunnable;

/**
 * A single ValueCallback serves many call sites, and caseIndex decides how target is cast. Indices
 * 0, 1, 3, 5, 8, 9, 11 and 12 expect a ActivityHolder. Indices 2, 4, 6, 10 and 13 expect a
 * TaskRunnable, and 7 expects a DispatchRunnable. Any other index expects a WebViewManager. A mismatched
 * pair throws ClassCastException.
 */
public final class ValueCallbackDispatcher implements ValueCallback {
   public final int caseIndex;
   public final Object target;

    /**
     * Nothing checks that target matches caseIndex here, so a mismatch only surfaces when the
     * first value arrives.
     */
    public ValueCallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
         // Cases 0, 1, 3, 5, 8, 9, 11 and 12 behave identically, as do cases 2, 4, 6, 10 and 13.
         // Only their indices differ.
         switch (caseIndex) {
                case 0:
                    ActivityHolder resultHandler = (ActivityHolder) this.target;
                    String result = (String) value;
                    resultHandler.handleResult(result);
                    return;
                case 1:
                    ActivityHolder resultHandler2 = (ActivityHolder) this.target;
                    String result2 = (String) value;
                    resultHandler2.handleResult(result2);
                    return;
                case 2:
                    ((TaskRunnable) this.target).onJsResult((String) value);
                    return;
                case 3:
                    ActivityHolder resultHandler3 = (ActivityHolder) this.target;
                    String result3 = (String) value;
                    resultHandler3.handleResult(result3);
                    return;
                case 4:
                    ((TaskRunnable) this.target).onJsResult((String) value);
                    return;
                case 5:
                    ActivityHolder resultHandler4 = (ActivityHolder) this.target;
                    String result4 = (String) value;
                    resultHandler4.handleResult(result4);
                    return;
                case 6:
                    ((TaskRunnable) this.target).onJsResult((String) value);
                    return;
                case 7:
                    DispatchRunnable runnable = (DispatchRunnable) this.target;
                    // Case 7 requires runnable.target to be a ActivityHolder whose activity
                    // is the TikTokDownloadCloudBypassWebview. Both casts must hold before the
                    // value is logged under that activity's logTag.
                    TikTokDownloadCloudBypassWebview tiktokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) ((ActivityHolder) runnable.target).activity;
                    // The value is only logged at error level under the activity's logTag. It is
                    // neither stored nor passed on.
                    Log.e(tiktokDownloadCloudBypassWebview.logTag, "binding.progressBar reciveing data " + (String) value);
                    return;
                case 8:
                    ActivityHolder resultHandler5 = (ActivityHolder) this.target;
                    String result5 = (String) value;
                    resultHandler5.handleResult(result5);
                    return;
                case 9:
                    ActivityHolder resultHandler6 = (ActivityHolder) this.target;
                    String result6 = (String) value;
                    resultHandler6.handleResult(result6);
                    return;
                case 10:
                    ((TaskRunnable) this.target).onJsResult((String) value);
                    return;
                case 11:
                    ActivityHolder resultHandler7 = (ActivityHolder) this.target;
                    String result7 = (String) value;
                    resultHandler7.handleResult(result7);
                    return;
                case 12:
                    ActivityHolder resultHandler8 = (ActivityHolder) this.target;
                    String result8 = (String) value;
                    resultHandler8.handleResult(result8);
                    return;
                case 13:
                    ((TaskRunnable) this.target).onJsResult((String) value);
                    return;
                default:
                // The default branch also catches negative indices and any index above 13. It
                // passes the WebViewManager as the first argument to the static aux helper.
                com.onesignal.inAppMessages.internal.display.impl.WebViewManager.aux((com.onesignal.inAppMessages.internal.display.impl.WebViewManager) this.target, (String) value);
                    return;




        }

    }
}
