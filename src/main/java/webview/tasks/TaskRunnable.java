/*
 * Packs many small jobs into one Runnable: kind picks the job, and target and arg hold the objects
 * it works on, cast to whatever type that kind expects, so a mismatched pairing fails with a
 * ClassCastException. run covers menu popups, activity recreation, WorkManager scheduling, billing
 * timeouts, pool thread setup, first-draw tracking, WebView loads and coroutine resumption. Kinds
 * 7, 8, 9 and 11 evaluate a script in a WebView and hand this object to a callback, and onJsResult
 * reads the returned text under the same kind value. That branch either saves a matching media URL
 * and finishes the page, or the polling continues through the page's handler. arg is the only
 * mutable field, and kind 28 reuses it to hold the next queued task.
 */
package webview.tasks;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import billing.BillingClientCore;
import billing.ProductDetailsListener;
import billing.PurchasesListener;
import billing.ResultInfo;
import billing.Results;
import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.ValueCallbackDispatcher;
import com.daldelin.ucdownloader.activities.WebViewValueCallback;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;
import com.daldelin.ucdownloader.utils.UrlUtils;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import core.AcknowledgeCallback;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks;
import download.PageSession;
import media.MediaSaver;
import draw.FirstDrawWatcher;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import startup.StartupTracker;
import support.WebSupport;
import support.WebViewHolder;
import threading.ThreadUtil;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Future;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.utils.SerialExecutorImpl;

// Runs one of several small tasks, selected by kind.
public final class TaskRunnable
        implements Runnable {
    /**
     * Selects the branch in both run and onJsResult; values that run does not list fall to its
     * default, which fails a continuation with target as the exception.
     */
    public final int kind;
    /**
     * Main object for the kind, for example an ActivityHolder for the page kinds or a listener for
     * the billing timeout kinds.
     */
    public final Object target;
    /**
     * Second operand; left non-final because kind 28 replaces it with each task it pulls from the
     * dispatcher.
     */
    public Object arg;

    /**
     * Order here is kind, target, arg; the other constructor takes arg, target, kind, so a caller
     * must match the order of the constructor it picks.
     */
    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 5: starts constraint tracking for the running work spec whose id is in arg; a missing
     * spec or one with no constraints is ignored.
     */
    private void enqueueWork() {
        // arg is the work spec id string; a null result means the processor has no running spec
        // under that id.
        WorkSpec workSpec = ((SystemForegroundDispatcher) this.target).workManager.processor.getRunningWorkSpec((String) this.arg);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both maps are written under the dispatcher's lock so workSpecById and trackedJobs
            // stay keyed by the same generational id.
            synchronized (((SystemForegroundDispatcher) this.target).lock) {
                ((SystemForegroundDispatcher) this.target).workSpecById.put(WorkSpecKt.generationalId(workSpec), workSpec);
                Object dispatcher = this.target;
                // The listen job runs on the task executor's dispatcher and reports back to the
                // dispatcher object itself; the job is stored under the same id as the spec.
                kotlinx.coroutines.Job job = WorkConstraintsTrackerKt.listen(((SystemForegroundDispatcher) dispatcher).constraintsTracker, workSpec,
                        ((WorkManagerTaskExecutor) ((SystemForegroundDispatcher) dispatcher).taskExecutor).taskDispatcher, (SystemForegroundDispatcher) dispatcher);
                ((SystemForegroundDispatcher) this.target).trackedJobs.put(WorkSpecKt.generationalId(workSpec), job);
            }
        }
    }

    // Handles the result of a JavaScript evaluation started by one of the WebView kinds.
    public final void onJsResult(String result) {
        // Every branch below parses the text returned by ToastUtils.plainScriptResult, not the raw
        // callback value.
        result = com.daldelin.ucdownloader.utils.ToastUtils.plainScriptResult(result);
        switch (this.kind) {
            case 7: {
                Log.e("workkkk0", "binding!!.progressBar fbreciving data " + result);
                // The script joins hrefs with @_@ and drops the trailing separator, so 'a@_@b'
                // splits into a and b. Matches are appended on every result, so repeated polls add
                // duplicates until distinct runs.
                for (String url : result.split("@_@")) {
                    if (url.contains("http") && url.startsWith("https://video") && url.contains("fbcdn.net")) {
                        ((FacebookDownloadCloudBypassWebview_method_1) ((ActivityHolder) this.target).activity).videoUrls.add(url);
                    }
                }
                ActivityHolder holder = (ActivityHolder) this.target;
                FacebookDownloadCloudBypassWebview_method_1 page = (FacebookDownloadCloudBypassWebview_method_1) holder.activity;
                // downloadStarted guards against a second save, since run keeps posting itself
                // every 2000 ms and more results can arrive after the first match.
                if (!page.downloadStarted) {
                    ArrayList list = page.videoUrls;
                    if (list != null && list.size() > 0) {
                        Object current = holder.activity;
                        FacebookDownloadCloudBypassWebview_method_1 stopped = (FacebookDownloadCloudBypassWebview_method_1) current;
                        stopped.downloadStarted = true;
                        // Clearing every callback on the page handler stops the polling loop that
                        // run keeps re-posting.
                        stopped.handler.removeCallbacksAndMessages(null);
                        FacebookDownloadCloudBypassWebview_method_1 deduplicated = (FacebookDownloadCloudBypassWebview_method_1) current;
                        deduplicated.downloadStarted = true;
                        // The list is de-duplicated before index 0 is read; only that first URL is
                        // saved.
                        deduplicated.videoUrls = UrlUtils.distinct(deduplicated.videoUrls);
                        FacebookDownloadCloudBypassWebview_method_1 downloading = (FacebookDownloadCloudBypassWebview_method_1) current;
                        // The file name is a fixed prefix, the current millis, an underscore and a
                        // name derived from the URL, saved with the .mp4 extension.
                        MediaSaver.save(downloading, (String) downloading.videoUrls.get(0),
                                "Facebook_" + System.currentTimeMillis() + "_"
                                + UrlUtils.nameFromUrl((String) ((FacebookDownloadCloudBypassWebview_method_1) current).videoUrls.get(0)), ".mp4");
                        Dialog dialog = ((FacebookDownloadCloudBypassWebview_method_1) current).progressDialog;
                        // The dialog is dismissed only when it exists and is showing; the activity
                        // is finished either way.
                        if (dialog != null && dialog.isShowing()) {
                            ((FacebookDownloadCloudBypassWebview_method_1) current).progressDialog.dismiss();
                        }
                        ((FacebookDownloadCloudBypassWebview_method_1) current).finish();
                    }
                }
                return;
            }
            case 8: {
                Log.e("workkkk0", "binding!!.progressBar fbreciving data " + result);
                for (String url : result.split("@_@")) {
                    if (url.contains("http") && (url.startsWith("https://scontent") || url.startsWith("https://video"))
                            && url.contains("fbcdn.net")) {
                        ((FacebookDownloadCloudBypassWebview_method_3) ((ActivityHolder) this.target).activity).videoUrls.add(url);
                    }
                }
                ActivityHolder holder = (ActivityHolder) this.target;
                FacebookDownloadCloudBypassWebview_method_3 page = (FacebookDownloadCloudBypassWebview_method_3) holder.activity;
                // Same single-save guard as kind 7: the first non-empty result stops polling,
                // saves the first distinct URL and finishes the page.
                if (!page.downloadStarted) {
                    ArrayList list = page.videoUrls;
                    if (list != null && list.size() > 0) {
                        Object current = holder.activity;
                        FacebookDownloadCloudBypassWebview_method_3 stopped = (FacebookDownloadCloudBypassWebview_method_3) current;
                        stopped.downloadStarted = true;
                        stopped.handler.removeCallbacksAndMessages(null);
                        FacebookDownloadCloudBypassWebview_method_3 deduplicated = (FacebookDownloadCloudBypassWebview_method_3) current;
                        deduplicated.downloadStarted = true;
                        deduplicated.videoUrls = UrlUtils.distinct(deduplicated.videoUrls);
                        FacebookDownloadCloudBypassWebview_method_3 downloading = (FacebookDownloadCloudBypassWebview_method_3) current;
                        MediaSaver.save(downloading, (String) downloading.videoUrls.get(0),
                                "Facebook_" + System.currentTimeMillis() + "_"
                                + UrlUtils.nameFromUrl((String) ((FacebookDownloadCloudBypassWebview_method_3) current).videoUrls.get(0)), ".mp4");
                        Dialog dialog = ((FacebookDownloadCloudBypassWebview_method_3) current).progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            ((FacebookDownloadCloudBypassWebview_method_3) current).progressDialog.dismiss();
                        }
                        ((FacebookDownloadCloudBypassWebview_method_3) current).finish();
                    }
                }
                return;
            }
            // Kind 9: saves every matching URL in the result rather than only the first, choosing
            // the extension from the MIME type guessed from the URL.
            case 9: {
                ActivityHolder holder = (ActivityHolder) this.target;
                Log.e(((InstagramDownloadCloudBypassWebview_method_0) holder.activity).tag,
                        "binding.progressBar reciveing data download " + result);
                ArrayList list = new ArrayList<>();
                for (String url : result.split("@_@")) {
                    Object current = holder.activity;
                    // The name uses the current millis, so two URLs handled within the same
                    // millisecond get the same name.
                    String fileName = "Webvv_" + System.currentTimeMillis();
                    String mimeType = null;
                    try {
                        // The lookup works from the URL's extension; a URL without a known
                        // extension leaves mimeType null and falls to the substring checks.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    } catch (Exception exception) {
                        // an unknown type leaves mimeType null
                    }
                    System.err.println("chromium 5 = " + mimeType);
                    // Store links are skipped whatever their type.
                    if (!url.contains("https://play.google.com")) {
                        if (mimeType != null) {
                            Log.d("chromium-A-WebView-insta SuccessIMG=", url);
                            // Image types are saved as .jpg; video types, or URLs containing
                            // token=, .mp4 or fbcdn.net, as .mp4; any other known type is not
                            // saved.
                            if (mimeType.startsWith("image/")) {
                                MediaSaver.save((InstagramDownloadCloudBypassWebview_method_0) current, url, fileName, ".jpg");
                                Log.d("HTML img", url);
                                list.add(url.concat(""));
                            } else if (mimeType.startsWith("video/") || url.contains("token=") || url.contains(".mp4")
                                    || url.contains("fbcdn.net")) {
                                Log.d("chromium-A-WebView-insta SuccessIMG=", url);
                                MediaSaver.save((InstagramDownloadCloudBypassWebview_method_0) current, url, fileName, ".mp4");
                                Log.d("HTML vid", url);
                                list.add(url.concat(""));
                            }
                        } else if (url.contains("token=") || url.contains(".mp4") || url.contains("fbcdn.net")) {
                            Log.d("chromium-A-WebView-insta SuccessIMG=", url);
                            MediaSaver.save((InstagramDownloadCloudBypassWebview_method_0) current, url, fileName, ".mp4");
                            Log.d("HTML vid", url);
                            list.add(url.concat(""));
                        }
                    }
                }
                InstagramDownloadCloudBypassWebview_method_0 page = (InstagramDownloadCloudBypassWebview_method_0) holder.activity;
                // list counts URLs saved in this pass; onDownloadStarted runs once, on the first
                // pass that saved at least one URL.
                if (!page.downloadStarted && list.size() > 0) {
                    Log.d("HTML isdownloadstarted", "size " + list.size());
                    page.downloadStarted = true;
                    page.onDownloadStarted();
                } else {
                    // Otherwise, including every pass after the download has started, this object
                    // is posted again after 3000 ms and run kind 9 evaluates the script again.
                    page.handler.postDelayed(this, 3000L);
                }
                return;
            }
            // Kind 11: the script returns the first matching download href or null, so any result
            // containing http is taken as the video URL.
            case 11: {
                Log.e("TikTokWebview", "JS executed startDataCheck: " + result);
                // A null result, one without http, or one arriving after the download started
                // falls through to a repost of this object after 2000 ms.
                if (result != null && result.contains("http")) {
                    ActivityHolder holder = (ActivityHolder) this.target;
                    TikTokDownloadCloudBypassWebview_method_5 page = (TikTokDownloadCloudBypassWebview_method_5) holder.activity;
                    if (!page.downloadStarted) {
                        // removeCallbacks(this) drops only this object's pending post, whereas
                        // kinds 7 and 8 clear the whole handler.
                        page.handler.removeCallbacks(this);
                        String fileName = "Tiktok_video_" + System.currentTimeMillis();
                        Object current = holder.activity;
                        MediaSaver.save((TikTokDownloadCloudBypassWebview_method_5) current, result, fileName, ".mp4");
                        TikTokDownloadCloudBypassWebview_method_5 downloading = (TikTokDownloadCloudBypassWebview_method_5) current;
                        downloading.downloadStarted = true;
                        Dialog dialog = downloading.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            downloading.progressDialog.dismiss();
                        }
                        downloading.finish();
                        return;
                    }
                }
                ((TikTokDownloadCloudBypassWebview_method_5) ((ActivityHolder) this.target).activity).handler.postDelayed(this, 2000L);
                return;
            }
            // Any other kind: sorts URLs from download., scontent or cdninstagram hosts into the
            // page's image and video lists without saving them.
            default: {
                Log.e("workkkk0", "binding!!.progressBar reciveing data2 " + result);
                for (String url : result.split("@_@")) {
                    if (url.contains("https://download.") || url.contains("scontent") || url.contains("cdninstagram")) {
                        // A URL containing .jpg or .webp is an image; otherwise it is a video when
                        // it contains .mp4, or when it starts with the site prefix while lacking
                        // both scontent and cdninstagram, because && binds tighter than ||.
                        if (!url.contains(".jpg") && !url.contains(".webp")) {
                            if (url.contains(".mp4") || url.startsWith("https://instagram.")
                                    && !url.contains("scontent") && !url.contains("cdninstagram")) {
                                Log.d("HTML vid", url);
                                ((WebViewDownloadTesting) ((ActivityHolder) this.target).activity).videoUrls.add(url);
                            }
                        } else {
                            Log.d("HTMLimg", url);
                            ((WebViewDownloadTesting) ((ActivityHolder) this.target).activity).imageUrls.add(url);
                        }
                    }
                }
                ActivityHolder holder = (ActivityHolder) this.target;
                int size = ((WebViewDownloadTesting) holder.activity).videoUrls.size();
                Object current = holder.activity;
                // Once either list has entries, all pending handler callbacks are removed, which
                // ends the polling, and both lists are de-duplicated.
                if (size > 0 || ((WebViewDownloadTesting) current).imageUrls.size() > 0) {
                    ((WebViewDownloadTesting) current).handler.removeCallbacksAndMessages(null);
                    WebViewDownloadTesting testing = (WebViewDownloadTesting) current;
                    ArrayList list = testing.videoUrls;
                    if (list != null || testing.imageUrls != null || list.size() > 0
                            || ((WebViewDownloadTesting) current).imageUrls.size() > 0) {
                        WebViewDownloadTesting videos = (WebViewDownloadTesting) current;
                        videos.videoUrls = UrlUtils.distinct(videos.videoUrls);
                        WebViewDownloadTesting images = (WebViewDownloadTesting) current;
                        images.imageUrls = UrlUtils.distinct(images.imageUrls);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Counts tasks handled in one kind 28 pass; the other kinds leave it at zero.
        int n = 0;
        switch (this.kind) {
            // Kind 0: shows the overflow popup held in arg and records it on the presenter in
            // target.
            case 0: {
                ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
                MenuBuilder menu = presenter.menu;
                if (menu != null) {
                    MenuBuilder.Callback callback = menu.callback;
                    if (callback != null) {
                        // The menu callback hears about the mode change before any popup is shown.
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = (View) presenter.menuView;
                // Without a window token the menu view is not attached, so no popup is shown,
                // though the posted runnable is still cleared below.
                if (view != null && view.getWindowToken() != null) {
                    MenuPopupHelper popup = (ActionMenuPresenter.OverflowPopup) this.arg;
                    // A popup already showing is only recorded; one not yet showing is shown and
                    // recorded only when it has an anchor view.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = (ActionMenuPresenter.OverflowPopup) this.arg;
                        }
                    } else {
                        presenter.overflowPopup = (ActionMenuPresenter.OverflowPopup) this.arg;
                    }
                }
                // Cleared on every path, so the presenter holds no pending open runnable once this
                // has run.
                presenter.postedOpenRunnable = null;
                return;
            }
            // Kind 1: stores target as the activity being recreated on the callbacks in arg.
            case 1:
                ((LifecycleCheckCallbacks) this.arg).currentlyRecreatingActivity = this.target;
                return;
            // Kind 2: removes the callbacks in target from the Application in arg.
            case 2:
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.target);
                return;
            // Kind 3: stops the activity by reflection on arg with the token in target, using the
            // three-parameter method when it was found and the two-parameter one otherwise.
            case 3: {
                Method method = ActivityRecreator.performStopActivity3Params;
                Object token = this.target;
                try {
                    if (method != null) {
                        method.invoke(this.arg, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.performStopActivity2Params.invoke(this.arg, token, Boolean.FALSE);
                } catch (RuntimeException exception) {
                    // only the platform's own stop failure is passed on
                    if (exception.getClass() == RuntimeException.class && exception.getMessage() != null
                            && exception.getMessage().startsWith("Unable to stop")) {
                        // The exact-class test means RuntimeException subclasses do not match and
                        // are dropped here.
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    // Any other throwable is only logged, so a failed stop does not end this task
                    // with an exception.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            // Kind 4: when this runnable fires, the WorkSpec in arg goes to the tracker's
            // immediate scheduler.
            case 4:
                androidx.work.Logger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec) this.arg).id);
                ((DelayedWorkTracker) this.target).immediateScheduler.schedule((WorkSpec) this.arg);
                return;
            case 5:
                this.enqueueWork();
                return;
            // Kind 6: runs the wrapped task and schedules the next one in finally, under the
            // executor's lock, so a throwing task still lets the queue advance.
            case 6:
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutorImpl) this.arg).lock) {
                        ((SerialExecutorImpl) this.arg).scheduleNext();
                    }
                }
                return;
            // Kind 7: each run collects every anchor href and posts itself again after 2000 ms, so
            // polling continues until onJsResult clears the handler.
            case 7: {
                ActivityHolder holder = (ActivityHolder) this.target;
                Log.e(((FacebookDownloadCloudBypassWebview_method_1) holder.activity).tag,
                        "binding.progressBar reciveing data executed 1");
                ((WebView) this.arg).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new ValueCallbackDispatcher(this, 2));
                ((FacebookDownloadCloudBypassWebview_method_1) holder.activity).handler.postDelayed(this, 2000L);
                return;
            }
            // Kind 8: the same polling as kind 7, using its own callback number.
            case 8: {
                ActivityHolder holder = (ActivityHolder) this.target;
                Log.e(((FacebookDownloadCloudBypassWebview_method_3) holder.activity).tag,
                        "binding.progressBar reciveing data executed 1");
                ((WebView) this.arg).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new ValueCallbackDispatcher(this, 4));
                ((FacebookDownloadCloudBypassWebview_method_3) holder.activity).handler.postDelayed(this, 2000L);
                return;
            }
            // Kind 9: evaluates once per post; the script keeps only hrefs beginning with http,
            // and onJsResult decides whether to post again.
            case 9:
                ((WebView) this.arg).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {   var href = String(aaa[i].getAttribute('href'));    if (href.startsWith('http')) {       text += href + '@_@';   }}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new ValueCallbackDispatcher(this, 6));
                return;
            // Kind 10: reads the href of the first element with class without_watermark and posts
            // itself again on the handler in arg every 2000 ms.
            case 10: {
                PageSession session = (PageSession) this.target;
                Log.e(((TikTokDownloadCloudBypassWebview_method_4) session.owner.activity).tag,
                        "binding.progressBar reciveing data executed 1");
                WebView webView = session.webView;
                Handler handler = (Handler) this.arg;
                webView.evaluateJavascript("javascript:document.getElementsByClassName('without_watermark')[0].getAttribute('href')",
                        new WebViewValueCallback(5, this, handler));
                ((Handler) this.arg).postDelayed(this, 2000L);
                return;
            }
            // Kind 11: evaluates once per post; onJsResult reposts after 2000 ms until a URL
            // arrives.
            case 11:
                ((WebView) this.arg).evaluateJavascript("(function() {    var anchors = document.getElementsByTagName('a');    var urls = [];    for (var i = 0; i < anchors.length; i++) {        var href = anchors[i].getAttribute('href');        if (href && href.includes('dl.tiktokio.com')) {            urls.push(href);        }    }    return urls.length > 0 ? urls[0] : null;})();",
                        new ValueCallbackDispatcher(this, 10));
                return;
            // Kind 12: passes the WebView to a new task of another class run on the activity's UI
            // thread.
            case 12: {
                Activity activity = (WebViewDownloadTesting) ((ActivityHolder) this.target).activity;
                WebView webView = (WebView) this.arg;
                activity.runOnUiThread(new app.compat.TaskRunnable(25, this, webView));
                return;
            }
            // Kind 13: timeout path for a purchases query; logs codes 24 and 9 with
            // SERVICE_TIMEOUT and reports that result with zzco.zzl() as the list.
            case 13: {
                BillingClientCore client = (BillingClientCore) this.arg;
                PurchasesListener listener = (PurchasesListener) this.target;
                ResultInfo result = Results.SERVICE_TIMEOUT;
                client.logFailure(24, 9, result);
                listener.onPurchasesResult(result, zzco.zzl());
                return;
            }
            // Kind 14: watchdog for a billing Future; a finished or cancelled future makes this a
            // no-op, otherwise it is cancelled with interruption and the optional runnable in
            // target is run.
            case 14: {
                Future future = (Future) this.arg;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.target;
                    future.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            // Kind 15: product-details timeout, logged with codes 24 and 7 and reported with an
            // empty list.
            case 15: {
                BillingClientCore client = (BillingClientCore) this.arg;
                ProductDetailsListener listener = (ProductDetailsListener) this.target;
                ResultInfo result = Results.SERVICE_TIMEOUT;
                client.logFailure(24, 7, result);
                listener.onProductDetailsResult(result, new ArrayList<>());
                return;
            }
            // Kind 16: forwards the result in target to the purchases-updated listener with a null
            // purchase list, or logs when no listener is set.
            case 16: {
                BillingClientCore client = (BillingClientCore) this.arg;
                ResultInfo result = (ResultInfo) this.target;
                if (client.broadcastManager.listener != null) {
                    client.broadcastManager.listener.onPurchasesUpdated(result, null);
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            // Kind 17: acknowledge timeout, logged with codes 24 and 3 before the callback is
            // told.
            case 17: {
                BillingClientCore client = (BillingClientCore) this.arg;
                AcknowledgeCallback callback = (AcknowledgeCallback) this.target;
                client.logFailure(24, 3, Results.SERVICE_TIMEOUT);
                callback.onTimeout();
                return;
            }
            // Kind 18: lowers the current thread to priority 10, the background level, then runs
            // arg; unlike kind 21, a failure to set the priority is not caught.
            case 18:
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.arg).run();
                return;
            // Kind 19: body for pool threads; when the factory forbids network use, StrictMode
            // ends the process on any network call made from this thread.
            case 19: {
                GlideExecutor.DefaultThreadFactory factory = (GlideExecutor.DefaultThreadFactory) this.target;
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build());
                }
                try {
                    ((Runnable) this.arg).run();
                } catch (Throwable throwable) {
                    // Throwables from the task go to the factory's strategy rather than the
                    // thread's uncaught handler.
                    factory.uncaughtThrowableStrategy.handle(throwable);
                }
                return;
            }
            // Kind 20: must run on the main thread; marks the first draw in the tracker and the
            // watcher state, removes the draw listener in arg and clears the stored listeners.
            case 20: {
                StartupTracker tracker = StartupTracker.getInstance();
                ThreadUtil.assertMainThread();
                tracker.firstDrawDone.set(true);
                ((FirstDrawWatcher) this.target).state.drawn = true;
                View view = ((FirstDrawWatcher) this.target).view;
                ViewTreeObserver.OnDrawListener listener = (ViewTreeObserver.OnDrawListener) this.arg;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawWatcher) this.target).state.listeners.clear();
                return;
            }
            // Kind 21: like kind 18, but a failure to lower the priority is ignored before arg
            // runs.
            case 21:
                try {
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable throwable) {
                    // the task still runs at the default priority
                }
                ((Runnable) this.arg).run();
                return;
            // Kind 22: blanks the shared WebView, when one exists, before loading the URL in arg
            // through WebSupport.
            case 22: {
                WebView webView = WebSupport.webView;
                if (webView != null) {
                    webView.loadUrl("about:blank");
                }
                WebSupport.load((String) this.arg);
                return;
            }
            // Kind 23: like kind 22 through WebViewHolder, but its webView is used without a null
            // check, so it must be set before this runs.
            case 23: {
                String url = (String) this.arg;
                WebViewHolder.webView.loadUrl("about:blank");
                WebViewHolder.INSTANCE.load(url);
                return;
            }
            // Kind 24: subscribes the observer in arg to the source held by target.
            case 24:
                ((io.reactivex.rxjava3.internal.operators.observable.YJN_2) this.target).source
                        .subscribe((io.reactivex.rxjava3.internal.operators.observable.YhXde_2) this.arg);
                return;
            case 25:
                // this kind always fails with a NullPointerException
                throw null;
            // Kind 26: resumes the continuation in target with Unit on the dispatcher in arg,
            // without dispatching again.
            case 26:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.arg, kotlin.Unit.INSTANCE);
                return;
            // Kind 27: the same resume with the roles of target and arg swapped.
            case 27:
                ((kotlinx.coroutines.CancellableContinuation) this.arg).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.target, kotlin.Unit.INSTANCE);
                return;
            // Kind 28: runs arg, then asks target for the next task; a null from
            // obtainTaskOrDeallocateWorker ends the loop and this runnable.
            case 28: {
                kotlinx.coroutines.internal.coJ_2 dispatcher;
                // runs queued tasks, yielding to the dispatcher after every 16
                do {
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable throwable) {
                        // A throwing task goes to the coroutine exception handler and the loop
                        // continues with the next task.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    dispatcher = (kotlinx.coroutines.internal.coJ_2) this.target;
                    Runnable next = dispatcher.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    this.arg = next;
                } while (++n < 16 || !dispatcher.dispatcher.isDispatchNeeded(dispatcher));
                dispatcher.dispatcher.dispatch(dispatcher, this);
                return;
            }
            // Default: resumes the intercepted continuation in arg with a failure wrapping the
            // exception held in target.
            default:
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) this.arg)
                        .resumeWith(kotlin.ResultKt.createFailure((Exception) this.target));
                return;
        }
    }

    /**
     * Sets the same three fields as the first constructor; only the parameter order differs.
     */
    public TaskRunnable(Object arg, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

}
