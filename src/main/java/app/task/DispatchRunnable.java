/*
 * Runs one of many small jobs, chosen by the integer kind and fed by three untyped fields whose
 * meaning changes with the kind. run() covers font and consumer callbacks, background calls whose
 * result is posted back, fragment special effects, billing calls, app bar fling frames, badge
 * placement, crash report sending and network error delivery. Kinds 5 to 11 form a polling loop:
 * run() asks a WebView for a link and reposts itself on a Handler every two seconds.
 * onDataReceived takes the page's reply with that Handler, and once a usable link arrives it
 * clears the Handler's queue, saves the video at most once and closes the screen.
 */
package app.task;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import app.compat.FontCallbackHolder;
import app.dispatch.TaskDispatcher;
import app.net.ResponseMarker;
import com.libs.androidnetworking.common.ANRequest;
import app.ui.callbacks.StoriesResponseHandler;

import androidx.core.util.Consumer;

import com.google.android.material.badge.BadgeDrawable;

import com.google.android.material.appbar.HeaderBehavior;

import billing.BillingConnection;
import billing.BillingResults;
import billing.BillingResult;
import billing.ProductListWrapper;
import billing.ProductsResultListener;
import billing.SpannableChecker;
import com.android.billingclient.api.PurchasesResponseListener;

import com.daldelin.ucdownloader.activities.WebViewValueCallback;
import com.daldelin.ucdownloader.activities.TikTokDownloadWebview;
import com.daldelin.ucdownloader.activities.ValueCallbackDispatcher;
import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.libs.androidnetworking.error.ANError;

import media.MediaSaver;

import emoji.support.NodeActionHandler;

import androidx.core.provider.FontsContractCompat;

import query.ProductQuery;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import com.google.firebase.crashlytics.internal.send.ReportQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in both run() and onDataReceived; it is not final, so changing it changes
     * what the next call does.
     */
    public int kind;
    /**
     * The meaning of first, extra and target depends on kind, and each branch casts them to the
     * types it expects, so a mismatched kind and argument set fails with a ClassCastException when
     * the job runs.
     */
    public final Object first;
    public final Object extra;
    public final Object target;

    /**
     * Stores the billing connection as first; apart from that, the fields are assigned just as in
     * the generic constructor.
     */
    public DispatchRunnable(BillingConnection connection, Object extra, Object target, int kind) {
        this.kind = kind;
        this.first = connection;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Generic form used by the other constructors and by run() itself; note that the argument
     * order differs from the field order.
     */
    public DispatchRunnable(Object target, int kind, Object first, Object extra) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.extra = extra;
    }

    /**
     * Packs a crash report job as kind 18, with the queue as target, the report as first and the
     * completion source as extra.
     */
    public DispatchRunnable(ReportQueue this$0, CrashlyticsReportWithSessionId reportItem, TaskCompletionSource taskCompletionSource) {
        this(this$0, 18, reportItem, taskCompletionSource);
    }

    /**
     * Handles the text a page returned for polling kinds 5 to 11; target must be an ActivityHolder
     * whose activity is the screen type that each branch casts to.
     */
    public final void onDataReceived(Handler handler, String value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                ActivityHolder host = (ActivityHolder) target;
                Log.e(((TikTokDownloadWebview) host.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                // Replies that are null or hold no "http" are ignored, so the Handler keeps its
                // delayed run() and polling goes on.
                if (value == null || !value.contains("http")) {
                    return;
                }
                Log.e(((TikTokDownloadWebview) host.activity).tag,
                        "binding.progressBar reciveing data http ".concat(value));
                // Removing every callback and message with a null token drops the pending
                // two-second repost of run(), which ends the polling loop.
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadWebview tikTokDownloadWebview = (TikTokDownloadWebview) host.activity;
                // The downloadStarted flag keeps a later reply from starting a second download, but the
                // activity is finished either way.
                if (!tikTokDownloadWebview.downloadStarted) {
                    MediaSaver.save(tikTokDownloadWebview, value, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    ((TikTokDownloadWebview) host.activity).downloadStarted = true;
                }
                ((TikTokDownloadWebview) host.activity).finish();
                return;
            // This kind only stops polling when a link arrives; it saves nothing and does not
            // finish the activity.
            case 6:
                ActivityHolder host2 = (ActivityHolder) target;
                Log.e(((FacebookDownloadCloudBypassWebview_method_2) host2.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                if (value == null || !value.contains("http")) {
                    return;
                }
                Log.e(((FacebookDownloadCloudBypassWebview_method_2) host2.activity).tag,
                        "binding.progressBar reciveing data http ".concat(value));
                // After this, no further run() is queued on this Handler, so the link in value is
                // logged but not used here.
                handler.removeCallbacksAndMessages(null);
                return;
            case 8:
                ActivityHolder host3 = (ActivityHolder) target;
                Log.e(((TikTokDownloadCloudBypassWebview_method_2) host3.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                if (value == null || !value.contains("http")) {
                    return;
                }
                Log.e(((TikTokDownloadCloudBypassWebview_method_2) host3.activity).tag,
                        "binding.progressBar reciveing data http ".concat(value));
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) host3.activity;
                if (!tikTokDownloadCloudBypassWebview_method_2.downloadStarted) {
                    MediaSaver.save(tikTokDownloadCloudBypassWebview_method_2, value, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    ((TikTokDownloadCloudBypassWebview_method_2) host3.activity).downloadStarted = true;
                }
                ((TikTokDownloadCloudBypassWebview_method_2) host3.activity).finishDownload();
                return;
            // Unlike the other kinds, this one takes a list of links joined by "@_@" and has no
            // null check before splitting.
            case 9:
                ActivityHolder host4 = (ActivityHolder) target;
                Log.e(((TikTokDownloadCloudBypassWebview_method_3) host4.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                ArrayList links = new ArrayList();
                for (String link : value.split("@_@")) {
                    if (link.startsWith("http")) {
                        if (link.contains("muscdn.app") || link.contains("dl?url")) {
                            Log.d("HTML vid", link);
                            links.add(link.concat(""));
                        }
                    }
                }
                // Polling stops after the first reply even when no link passed the filter, so an
                // empty result does not trigger a retry.
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) host4.activity;
                // Saves only the first matching link, and finishDownload runs only on this path,
                // so a reply with no match leaves the screen open.
                if (!tikTokDownloadCloudBypassWebview_method_3.downloadStarted && links.size() > 0) {
                    Object firstLink = links.get(0);
                    MediaSaver.save(tikTokDownloadCloudBypassWebview_method_3, (String) firstLink, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    ((TikTokDownloadCloudBypassWebview_method_3) host4.activity).downloadStarted = true;
                    ((TikTokDownloadCloudBypassWebview_method_3) host4.activity).finishDownload();
                    return;
                }
                return;
            case 10:
                ActivityHolder host5 = (ActivityHolder) target;
                Log.e(((TikTokDownloadCloudBypassWebview_method_6) host5.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                if (value == null || !value.contains("http")) {
                    return;
                }
                Log.e(((TikTokDownloadCloudBypassWebview_method_6) host5.activity).tag,
                        "binding.progressBar reciveing data http ".concat(value));
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) host5.activity;
                if (!tikTokDownloadCloudBypassWebview_method_6.downloadStarted) {
                    MediaSaver.save(tikTokDownloadCloudBypassWebview_method_6, value, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    ((TikTokDownloadCloudBypassWebview_method_6) host5.activity).downloadStarted = true;
                }
                ((TikTokDownloadCloudBypassWebview_method_6) host5.activity).finishDownload();
                return;
            // Used for every kind without its own case, including 7 and 11, and always casts the
            // host to TikTokDownloadCloudBypassWebview_method_7.
            default:
                ActivityHolder host6 = (ActivityHolder) target;
                Log.e(((TikTokDownloadCloudBypassWebview_method_7) host6.activity).tag,
                        "binding.progressBar reciveing data download " + value);
                if (value == null || !value.contains("http")) {
                    return;
                }
                Log.e(((TikTokDownloadCloudBypassWebview_method_7) host6.activity).tag,
                        "binding.progressBar reciveing data http ".concat(value));
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) host6.activity;
                if (!tikTokDownloadCloudBypassWebview_method_7.downloadStarted) {
                    MediaSaver.save(tikTokDownloadCloudBypassWebview_method_7, value, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    ((TikTokDownloadCloudBypassWebview_method_7) host6.activity).downloadStarted = true;
                }
                ((TikTokDownloadCloudBypassWebview_method_7) host6.activity).finishDownload();
                return;
        }
    }

    @Override
    public final void run() {
        // Fields are copied into locals once, so each branch works from a single read of them.
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        Object first = this.first;
        Object result = null;
        switch (kind) {
            // The font callback is delivered only when the holder still has a target; a null
            // target drops the typeface silently.
            case 0:
                FontCallbackHolder holder = (FontCallbackHolder) first;
                Typeface typeface = (Typeface) extra;
                Object callback = holder.target;
                if (callback != null) {
                    ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved(typeface);
                }
                break;
            case 1:
                ((Consumer) first).accept(extra);
                break;
            case 2:
                try {
                    // Any exception from the Callable is swallowed and leaves result as null, so
                    // the consumer then receives null rather than an error.
                    result = ((Callable) first).call();
                } catch (Exception exception) {
                }
                ((Handler) target).post(new DispatchRunnable(this, 1, (Consumer) extra, result));
                break;
            case 3:
                List list = (List) first;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) extra;
                // Removing only when still present makes applyContainerChanges run at most once per operation taken
                // from this list.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((DefaultSpecialEffectsController) target).getClass();
                    DefaultSpecialEffectsController.applyContainerChanges(operation);
                }
                break;
            // Marks the effect complete first, then logs only when verbose FragmentManager logging
            // is enabled.
            case 4:
                ((DefaultSpecialEffectsController.SpecialEffectsInfo) first).completeSpecialEffect();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + (SpecialEffectsController.Operation) extra + "has completed");
                }
                break;
            // Kinds 5, 6, 8, 10 and 11 differ only in which anchor index they read (5, 21, 0, 7
            // and 0) and which WebViewValueCallback kind they pass along with this runnable and
            // the Handler.
            case 5:
                String message = "binding.progressBar reciveing data executed 1";
                Log.e(((TikTokDownloadWebview) ((ActivityHolder) target).activity).tag, message);
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[5].getAttribute('href')", new WebViewValueCallback(0, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            case 6:
                message = "binding.progressBar reciveing data executed 1";
                Log.e(((FacebookDownloadCloudBypassWebview_method_2) ((ActivityHolder) target).activity).tag, message);
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[21].getAttribute('href')", new WebViewValueCallback(1, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            // Each tick fills the page's text field and clicks submit again before reading anchor
            // 8, so the form is resubmitted every two seconds while polling lasts.
            case 7:
                // The entered text is escaped so it cannot end the quoted JavaScript string
                String script = "javascript:(function() { document.getElementById(\"main_page_text\").value ='"
                        + String.valueOf(TikTokDownloadCloudBypassWebview.searchText).replace("\\", "\\\\").replace("'", "\\'")
                        + "';document.getElementById(\"submit\").click();})();";
                ((WebView) first).evaluateJavascript(script, new ValueCallbackDispatcher(this, 7));
                Log.e(((TikTokDownloadCloudBypassWebview) ((ActivityHolder) target).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[8].getAttribute('href')", new WebViewValueCallback(2, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            case 8:
                message = "binding.progressBar reciveing data executed 1";
                Log.e(((TikTokDownloadCloudBypassWebview_method_2) ((ActivityHolder) target).activity).tag, message);
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new WebViewValueCallback(3, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            // The script joins every anchor's href with "@_@" and slices off the last three
            // characters to drop the trailing separator; for hrefs "a" and "b" it builds
            // "a@_@b@_@" and returns "a@_@b", and an anchor without href adds the text "null".
            case 9:
                ((WebView) first).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new WebViewValueCallback(4, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            case 10:
                String message2 = "binding.progressBar reciveing data executed 1";
                Log.e(((TikTokDownloadCloudBypassWebview_method_6) ((ActivityHolder) target).activity).tag, message2);
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[7].getAttribute('href')", new WebViewValueCallback(6, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            case 11:
                String message3 = "binding.progressBar reciveing data executed 1";
                Log.e(((TikTokDownloadCloudBypassWebview_method_7) ((ActivityHolder) target).activity).tag, message3);
                ((WebView) first).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new WebViewValueCallback(7, this, (Handler) extra));
                ((Handler) extra).postDelayed(this, 2000L);
                break;
            // Sends the error result to the connection with fixed arguments 24 and 4, then reports
            // that same result to the acknowledge listener, so the caller sees a failure.
            case 12:
                BillingResult billingStatus = BillingResults.errorResult;
                ((BillingConnection) first).sendRequest(24, 4, billingStatus);
                ((ProductQuery) target).getClass();
                ((AcknowledgePurchaseResponseListener) extra).onAcknowledgePurchaseResponse(billingStatus);
                break;
            // Kinds 13 to 15 just forward to the SpannableChecker, but with differing argument
            // roles: for 13, extra is the product list and target the listener, while for 14 and
            // 15 the listener is target and extra is the second argument.
            case 13:
                ((SpannableChecker) first).check((ProductListWrapper) extra, (ProductsResultListener) target);
                break;
            case 14:
                ((SpannableChecker) first).verify((AcknowledgePurchaseResponseListener) target, (ProductQuery) extra);
                break;
            case 15:
                ((SpannableChecker) first).handle((PurchasesResponseListener) target, (NodeActionHandler) extra);
                break;
            // One frame of the app bar fling: extra is the header view and first the
            // CoordinatorLayout; a null view or a null scroller ends the animation without
            // snapping.
            case 16:
                View view = (View) extra;
                if (view != null) {
                    HeaderBehavior headerBehavior = (HeaderBehavior) target;
                    OverScroller overScroller = headerBehavior.scroller;
                    if (overScroller != null) {
                        // While the scroller still has motion, the header offset follows its
                        // current Y value and this runnable is queued for the next animation
                        // frame, so it keeps repeating until the fling is over.
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.setHeaderTopBottomOffset((CoordinatorLayout) first, view, headerBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            // When the fling has ended, the bar snaps to a child edge if needed,
                            // and for lift-on-scroll bars the lifted state is recomputed from the
                            // first scrolling child.
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            ((AppBarLayout.BaseBehavior) headerBehavior).snapToChildIfNeeded((CoordinatorLayout) first, appBarLayout);
                            if (appBarLayout.liftOnScroll) {
                                appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild((CoordinatorLayout) first)));
                            }
                        }
                    }
                }
                break;
            // Moves the badge to match the anchor view in first, using the FrameLayout in extra.
            case 17:
                ((BadgeDrawable) target).updateBadgeCoordinates((View) first, (FrameLayout) extra);
                break;
            // Sends one crash report, then blocks this thread for a computed delay so that later
            // reports queued behind it are spaced out.
            case 18:
                ReportQueue reportScheduler = (ReportQueue) target;
                CrashlyticsReportWithSessionId reportItem = (CrashlyticsReportWithSessionId) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                reportScheduler.sendReport(reportItem, taskCompletionSource);
                ((AtomicInteger) reportScheduler.state.count).set(0);
                double baseDelay = 60000.0 / reportScheduler.interval;
                double exponent = reportScheduler.calcStep();
                // The delay is 60000 / interval milliseconds times factor raised to calcStep(),
                // capped at one hour; for example, interval 60, factor 2 and step 3 give 1000 × 8
                // = 8000 ms, logged as "8.00 s".
                double delay = Math.min(3600000.0, Math.pow(reportScheduler.factor, exponent) * baseDelay);
                String formatted = String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
                String delayMessage = "Delay for: " + formatted + " s for report: " + reportItem.sessionId;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", delayMessage, null);
                }
                try {
                    // An interrupt ends the sleep early and is swallowed, so the job returns
                    // without restoring the interrupt flag.
                    Thread.sleep((long) delay);
                } catch (InterruptedException interruptedException) {
                }
                break;
            // Any kind above 18 delivers an ANError to the callback of the ANRequest in first,
            // under a lock on that request.
            default:
                ANRequest storyRequest = (ANRequest) first;
                ANError error = (ANError) extra;
                synchronized (storyRequest) {
                    try {
                        // Callbacks run only while the request is not yet finished, so a second
                        // error delivery for the same request reaches no callback.
                        if (!storyRequest.finished) {
                            // Only one callback type is notified, in this order: the JSON
                            // callback, then the string callback, then the response marker, which
                            // is cast to StoriesResponseHandler.
                            if (storyRequest.jsonCallback != null) {
                                storyRequest.jsonCallback.onError(error);
                            } else if (storyRequest.stringCallback != null) {
                                storyRequest.stringCallback.onError(error);
                            } else {
                                ResponseMarker responseMarker = storyRequest.responseMarker;
                                if (responseMarker != null) {
                                    StoriesResponseHandler storiesResponseHandler = (StoriesResponseHandler) responseMarker;
                                    int handlerKind = storiesResponseHandler.kind;
                                    InstaFbStatusFragment instaFbStatusFragment = storiesResponseHandler.fragment;
                                    // The handler's kind picks the message: 0 is highlights, 1 is
                                    // a clicked feed, 2 is clicked highlights, and any other value
                                    // is the full stories list; only the feed and stories cases
                                    // also dismiss the progress dialog and show a message.
                                    if (handlerKind != 0 && handlerKind != 1 && handlerKind != 2) {
                                        error.printStackTrace();
                                        String errorMessage = "response1122334455_storyERROR:getallStories1  ";
                                        System.out.println(errorMessage + error.getMessage());
                                        instaFbStatusFragment.binding.loadingView.setVisibility(View.GONE);
                                        instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                    } else if (handlerKind != 1) {
                                        if (handlerKind != 2) {
                                            error.printStackTrace();
                                            String errorMessage = "response1122334455_storyERROR:getAllHighlights1  ";
                                            System.out.println(errorMessage + error.getMessage());
                                            instaFbStatusFragment.binding.loadingView.setVisibility(View.GONE);
                                        } else {
                                            error.printStackTrace();
                                            String errorMessage = "response1122334455_storyERROR:getFullDetailsOfClickedHighlights  ";
                                            System.out.println(errorMessage + error.getMessage());
                                            instaFbStatusFragment.binding.loadingView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        error.printStackTrace();
                                        String errorMessage = "response1122334455_storyERROR:getFullDetailsOfClickedFeed  ";
                                        System.out.println(errorMessage + error.getMessage());
                                        instaFbStatusFragment.binding.loadingView.setVisibility(View.GONE);
                                        instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                    }
                                }
                            }
                        }
                        // This mark is set after the callbacks, so a callback that throws skips it
                        // and the catch below only prints the stack trace.
                        storyRequest.finished = true;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // finish() is called outside the lock and on every path, whether or not a callback
                // ran.
                storyRequest.finish();
        }
    }
}
