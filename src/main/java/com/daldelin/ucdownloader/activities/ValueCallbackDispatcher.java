package com.daldelin.ucdownloader.activities;

import android.webkit.ValueCallback;

import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;

import app.task.DispatchRunnable;
import webview.tasks.TaskRunnable;

/**
 * A single ValueCallback serves many call sites, and caseIndex decides how target is cast. Indices
 * 0, 1, 3, 5, 8, 9, 11 and 12 expect an AdManager. Indices 2, 4, 6, 10 and 13 expect a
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
                    AdManager adManager = (AdManager) this.target;
                    String str = (String) obj;
                    int i = AdManager.adAttemptCount;
                    adManager.handleJsResult(str);
                    return;
                case 1:
                    AdManager adManager2 = (AdManager) this.target;
                    String str2 = (String) obj;
                    int i2 = AdManager.adAttemptCount;
                    adManager2.handleJsResult(str2);
                    return;
                case 2:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 3:
                    AdManager adManager3 = (AdManager) this.target;
                    String str3 = (String) obj;
                    int i3 = AdManager.adAttemptCount;
                    adManager3.handleJsResult(str3);
                    return;
                case 4:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 5:
                    AdManager adManager4 = (AdManager) this.target;
                    String str4 = (String) obj;
                    int i4 = AdManager.adAttemptCount;
                    adManager4.handleJsResult(str4);
                    return;
                case 6:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 7:
                    DispatchRunnable runnable = (DispatchRunnable) this.target;
                    // Case 7 requires runnable.owner to be an AdManager whose
                    // interstitialShowCount holds the TikTokDownloadCloudBypassWebview. Both casts
                    // must hold before the value is logged under that activity's logTag.
                    TikTokDownloadCloudBypassWebview tiktokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) ((AdManager) runnable.owner).interstitialShowCount;
                    androidx.room.pRnki_2.NJT("binding.progressBar reciveing data ", (String)obj, tiktokDownloadCloudBypassWebview.logTag);
                    return;
                case 8:
                    AdManager adManager5 = (AdManager) this.target;
                    String str5 = (String) obj;
                    int i5 = AdManager.adAttemptCount;
                    adManager5.handleJsResult(str5);
                    return;
                case 9:
                    AdManager adManager6 = (AdManager) this.target;
                    String str6 = (String) obj;
                    int i6 = AdManager.adAttemptCount;
                    adManager6.handleJsResult(str6);
                    return;
                case 10:
                    ((TaskRunnable) this.target).onJsResult((String) obj);
                    return;
                case 11:
                    AdManager adManager7 = (AdManager) this.target;
                    String str7 = (String) obj;
                    int i7 = AdManager.adAttemptCount;
                    adManager7.handleJsResult(str7);
                    return;
                case 12:
                    AdManager adManager8 = (AdManager) this.target;
                    String str8 = (String) obj;
                    int i8 = AdManager.adAttemptCount;
                    adManager8.handleJsResult(str8);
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
