package com.daldelin.ucdownloader.activities;

import android.util.Log;
import android.webkit.ValueCallback;

import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;

import app.task.DispatchRunnable;
import webview.tasks.TaskRunnable;

/**
 * A single ValueCallback serves many call sites, and caseIndex decides how target is cast. Indices
 * 0, 1, 3, 5, 8, 9, 11 and 12 expect a ActivityHolder. Indices 2, 4, 6, 10 and 13 expect a
 * TaskRunnable, and 7 expects a DispatchRunnable. Any other index expects a cOME_2. A mismatched
 * pair throws ClassCastException.
 */
public final class ValueCallbackDispatcher implements ValueCallback {
   public final int caseIndex;
   public final Object target;

    public ValueCallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object obj) {
         switch (caseIndex) {
                case 0:
                    ActivityHolder resultHandler = (ActivityHolder) this.target;
                    String str = (String) obj;
                    resultHandler.handleResult(str);
                    return;
                case 1:
                    ActivityHolder resultHandler2 = (ActivityHolder) this.target;
                    String str2 = (String) obj;
                    resultHandler2.handleResult(str2);
                    return;
                case 2:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 3:
                    ActivityHolder resultHandler3 = (ActivityHolder) this.target;
                    String str3 = (String) obj;
                    resultHandler3.handleResult(str3);
                    return;
                case 4:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 5:
                    ActivityHolder resultHandler4 = (ActivityHolder) this.target;
                    String str4 = (String) obj;
                    resultHandler4.handleResult(str4);
                    return;
                case 6:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 7:
                    DispatchRunnable runnable = (DispatchRunnable) this.target;
                    // Case 7 requires runnable.target to be a ActivityHolder whose activity
                    // is the TikTokDownloadCloudBypassWebview. Both casts must hold before the
                    // value is logged under that activity's logTag.
                    TikTokDownloadCloudBypassWebview tiktokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) ((ActivityHolder) runnable.target).activity;
                    Log.e(tiktokDownloadCloudBypassWebview.logTag, "binding.progressBar reciveing data " + (String) obj);
                    return;
                case 8:
                    ActivityHolder resultHandler5 = (ActivityHolder) this.target;
                    String str5 = (String) obj;
                    resultHandler5.handleResult(str5);
                    return;
                case 9:
                    ActivityHolder resultHandler6 = (ActivityHolder) this.target;
                    String str6 = (String) obj;
                    resultHandler6.handleResult(str6);
                    return;
                case 10:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 11:
                    ActivityHolder resultHandler7 = (ActivityHolder) this.target;
                    String str7 = (String) obj;
                    resultHandler7.handleResult(str7);
                    return;
                case 12:
                    ActivityHolder resultHandler8 = (ActivityHolder) this.target;
                    String str8 = (String) obj;
                    resultHandler8.handleResult(str8);
                    return;
                case 13:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                default:
                // Reached for any index above 13 and for negative indices.
                com.onesignal.inAppMessages.internal.display.impl.cOME_2.aux((com.onesignal.inAppMessages.internal.display.impl.cOME_2) this.target, (String) obj);
                    return;




        }

    }
}
