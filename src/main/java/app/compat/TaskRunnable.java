/*
 * Packs many small deferred actions into one Runnable: a numeric task id picks a branch in run,
 * and two untyped slots, a target and an argument, supply the objects that branch needs. A caller
 * builds an instance with the id and both objects, then hands it to an executor, handler or UI
 * thread, and run casts the slots back to the types the chosen branch expects. Branches cover
 * queue draining for a serial executor, result callbacks that open gallery screens, background-job
 * and constraint notifications, billing and authentication error toasts, and WebView pages that
 * pull media links out by injecting JavaScript. Some branches read static state, such as the
 * new-UI flag in ToastUtils and the activity held by DownloadVideosMain.
 */
package app.compat;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;

import app.instagram.adapter.MediaAdapter;
import billing.BillingResult;
import billing.ProductItem;
import androidx.work.impl.utils.CancelWorkRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.TaskDispatcher;
import app.welberio.download.DownloadDialogClickListener;
import app.welberio.download.FragmentTaskRunnable;
import androidx.core.content.res.ResourcesCompat;
import iteration.EntryIterator;
import androidx.activity.result.ActivityResult;
import results.ResultCallback;
import results.ResultCallbackHolder;
import results.ResultRegistration;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.ui.actions.LoadTask;
import app.ui.actions.RefreshFragment;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.ActivityHolder;
import com.daldelin.ucdownloader.activities.ButtonClickJsCallback;
import com.daldelin.ucdownloader.activities.CoinsConsumableItemsActivity;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.activities.FullImageLoadListener;
import com.daldelin.ucdownloader.activities.GalleryActivity;
import com.daldelin.ucdownloader.activities.GetLinkThroughWebView;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.MultiModeChromeClient;
import com.daldelin.ucdownloader.activities.SubscriptionActivity;
import com.daldelin.ucdownloader.activities.ValueCallbackDispatcher;
import com.daldelin.ucdownloader.activities.VideoPlayCallback;
import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * All three fields are final, so one instance performs the same action with the same objects each
 * time it runs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; 3, 4 and any id without its own case all end a scheduler job, so
     * an unknown id only fails when target is not a JobInfoSchedulerService and its cast throws
     * ClassCastException.
     */
    public final int taskId;
    /**
     * The object the action works on; its required type depends entirely on taskId, and a mismatch
     * surfaces only when run casts it.
     */
    public final Object target;

    /**
     * The second input for the action, such as a command, result, exception, bitmap or WebView;
     * like target it is cast separately in each branch.
     */
    public final Object argument;

    /**
     * General constructor; nothing ties the id to the kinds of objects passed, so the caller must
     * pair them as the matching case expects.
     */
    public TaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the action chosen by taskId on whatever thread the caller posts it to; every branch
     * ends in return or throw, so no case runs into the next.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Serial-executor step: runs one queued command and then asks the executor to schedule
            // the next one.
            case 0:
                TransactionExecutor transactionExecutor = (TransactionExecutor) target;
                Runnable command = (Runnable) this.argument;
                // Dereferences the executor before the command runs, so a null target throws here
                // rather than after the command has had side effects.
                transactionExecutor.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            // Delivers an activity result by looking up the registration's callback and acting on
            // its mode; the result is only checked for null and never read.
            case 1:
                ResultCallbackHolder callbackHolder = (ResultCallbackHolder) target;
                ActivityResult launchResult = (ActivityResult) argument;
                ResultRegistration registration = callbackHolder.registration;
                // The callback is created lazily on first delivery
                if (registration.callback == null) {
                    registration.callback = new ResultCallback(registration, 0);
                }
                ResultCallback resultCallback = (ResultCallback) registration.callback;
                // The mode picks the screen: 1 opens the classic gallery from MainActivity, 2 the
                // new-UI gallery from MainActivityNewUi, 3 lets the fragment choose by the UI
                // flag, and any other mode does nothing.
                int callbackMode = resultCallback.mode;
                Object callbackOwner = resultCallback.owner;
                switch (callbackMode) {
                    case 1:
                        Intrinsics.checkNotNullParameter(launchResult, "result");
                        // The owner must really be the activity that matches this mode; any other
                        // owner throws ClassCastException at the cast.
                        Context mainActivityContext = (MainActivity) callbackOwner;
                        mainActivityContext.startActivity(new Intent(mainActivityContext, GalleryActivity.class));
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(launchResult, "result");
                        Context newUiContext = (MainActivityNewUi) callbackOwner;
                        newUiContext.startActivity(new Intent(newUiContext, GalleryActivityNewUi.class));
                        break;
                    case 3:
                        Intrinsics.checkNotNullParameter(launchResult, "result");
                        DownloadMainFragment resultFragment = (DownloadMainFragment) callbackOwner;
                        // For example, with useNewUi true the fragment opens GalleryActivityNewUi,
                        // otherwise GalleryActivity, both built with the fragment's selected
                        // activity as context.
                        if (ToastUtils.useNewUi) {
                            Intent intent = new Intent(resultFragment.myselectedActivity, GalleryActivityNewUi.class);
                            resultFragment.startActivity(intent);
                            break;
                        } else {
                            Intent intent = new Intent(resultFragment.myselectedActivity, GalleryActivity.class);
                            resultFragment.startActivity(intent);
                            break;
                        }
                    default:
                        break;
                }
                return;
            // Forwards a loaded typeface to the font callback that asked for it.
            case 2:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            // Reports the job as done with needsReschedule false, so the scheduler does not retry
            // it for this completion.
            case 3:
            case 4:
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) this.argument;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Strict-mode death penalty: logs the violation with the location text and then throws
            // it, so the thread running this dies unless something above catches it.
            case 5:
                String location = (String) target;
                Violation violation = (Violation) this.argument;
                Policy policy = FragmentStrictMode.defaultPolicy;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + location, violation);
                throw violation;
            // Schedules a LocaleTask on the main looper after a randomized delay; the initializer
            // is dereferenced first so a null target fails at once.
            case 6:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // From API 28 an asynchronous handler is used, whose messages are not held back by
                // sync barriers; older versions use an ordinary main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) returns 0 to 999, so with the added 5000 the task runs between
                // 5000 and 5999 ms later, varying the start within a one-second window.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new LocaleTask(context, 1), delay + 5000);
                return;
            // Passes a table-invalidation notice on to the local tracker's observers.
            case 7:
                androidx.room.MultiInstanceInvalidationClient invalidationClient = (androidx.room.MultiInstanceInvalidationClient) target;
                String[] tables = (String[]) this.argument;
                Intrinsics.checkNotNullParameter(invalidationClient, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                androidx.room.InvalidationTracker tracker = invalidationClient.invalidationTracker;
                // Copies the table names so the notification works on its own array rather than
                // the one the caller passed in.
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                Intrinsics.checkNotNullParameter(tableCopy, "tables");
                // Observers are walked while holding the map's monitor, so other code that locks
                // the same map cannot add or remove entries in the middle of the walk.
                synchronized (tracker.observerMap) {
                    Iterator observerIterator = tracker.observerMap.iterator();
                    while (true) {
                        EntryIterator entries = (EntryIterator) observerIterator;
                        // The loop ends only here, after the last observer; an empty map returns
                        // at once without notifying anyone.
                        if (!entries.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        androidx.room.InvalidationTracker.Observer observer = (androidx.room.InvalidationTracker.Observer) entry.getKey();
                        androidx.room.InvalidationTracker.ObserverWrapper wrapper = (androidx.room.InvalidationTracker.ObserverWrapper) entry.getValue();
                        // Observers of this kind are skipped
                        if (!(observer instanceof androidx.room.nJF_2)) {
                            // Each remaining wrapper decides for itself which of these table names
                            // concern its observer.
                            wrapper.notifyByTableNames(tableCopy);
                        }
                    }
                }
            // Same queue-draining step as case 0, reached through the two-argument constructor;
            // the null checks run before the command, so bad input fails without running it.
            case 8:
                Runnable queuedCommand = (Runnable) this.argument;
                TransactionExecutor queueExecutor = (TransactionExecutor) target;
                Intrinsics.checkNotNullParameter(queuedCommand, "$command");
                Intrinsics.checkNotNullParameter(queueExecutor, "this$0");
                try {
                    queuedCommand.run();
                    return;
                } finally {
                    // Schedules the next queued command whether this one returns or throws.
                    queueExecutor.scheduleNext();
                }
            // Asks the work launcher to stop the work tied to this token, passing the reason value
            // 3.
            case 9:
                TimeLimiter timeLimiter = (TimeLimiter) target;
                androidx.work.impl.StartStopToken token = (androidx.work.impl.StartStopToken) argument;
                Intrinsics.checkNotNullParameter(timeLimiter, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                ((androidx.work.impl.WorkLauncherImpl) timeLimiter.launcher).stopWork(token, 3);
                return;
            // Tells every listener in the given list about the tracker's current constraint state.
            case 10:
                List listeners = (List) target;
                ConstraintTracker stateTracker = (ConstraintTracker) argument;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(stateTracker, "this$0");
                Iterator listenerIterator = listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((androidx.work.impl.constraints.ConstraintListener) listenerIterator.next()).onConstraintChanged(stateTracker.currentState);
                }
                return;
            // Cancels work by id, converting the UUID to the string form the cancel helper takes.
            case 11:
                androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) target;
                UUID uuid = (UUID) this.argument;
                Intrinsics.checkNotNullParameter(workManager, "$workManagerImpl");
                Intrinsics.checkNotNullParameter(uuid, "$id");
                String uuidText = uuid.toString();
                Intrinsics.checkNotNullExpressionValue(uuidText, "id.toString()");
                CancelWorkRunnable.cancel(workManager, uuidText);
                return;
            // Fills the coin store once product details arrive: keeps every product in the list
            // and shows the first two on screen.
            case 12:
                CoinsConsumableItemsActivity coinsConsumableItemsActivity = (CoinsConsumableItemsActivity) target;
                List items = (List) argument;
                coinsConsumableItemsActivity.productList.addAll(items);
                // Needs at least two items, since the rows are filled from index 0 and 1; a
                // shorter list throws IndexOutOfBoundsException after addAll has already run.
                ProductItem firstItem = (ProductItem) items.get(0);
                String firstLabel = firstItem.details().label;
                // Each row reads the label, two spaces, a dash, two spaces, then the title, for
                // example "label  -  title".
                coinsConsumableItemsActivity.firstItemText.setText(new StringBuilder().append(firstLabel).append("  -  ").append(firstItem.title).toString());
                coinsConsumableItemsActivity.firstItemText.setVisibility(View.VISIBLE);
                ProductItem secondItem = (ProductItem) items.get(1);
                String secondLabel = secondItem.details().label;
                coinsConsumableItemsActivity.secondItemText.setText(new StringBuilder().append(secondLabel).append("  -  ").append(secondItem.title).toString());
                coinsConsumableItemsActivity.secondItemText.setVisibility(View.VISIBLE);
                // The loading view is hidden only after both rows are set, so it stays visible if
                // filling a row throws.
                coinsConsumableItemsActivity.loadingView.setVisibility(View.INVISIBLE);
                return;
            // Shows a decoded full-size bitmap in the photo view of the listener's activity.
            case 13:
                FullImageLoadListener fullImageLoadListener = (FullImageLoadListener) target;
                Bitmap bitmap = (Bitmap) argument;
                fullImageLoadListener.activity.binding.photoView.setImageBitmap(bitmap);
                return;
            // When a page in the link-extraction screen reports progress, picks an extraction step
            // by matching the page address against site names.
            case 14:
                MultiModeChromeClient multiModeChromeClient = (MultiModeChromeClient) target;
                WebView webView = (WebView) this.argument;
                Object host = multiModeChromeClient.host;
                try {
                    ((GetLinkThroughWebView) host).currentUrl = webView.getUrl();
                    // Branches are tested in order and the first substring match wins; a URL
                    // containing both "tiki" and "instagram" takes the earlier "tiki" branch.
                    if (((GetLinkThroughWebView) host).currentUrl.contains("audiomack")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        // Sends the page URL and the first audio element's src to the page's
                        // HTMLOUT interface; the branches of this form read the media address
                        // straight from the DOM.
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('audio')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("facebook.com") || ((GetLinkThroughWebView) host).currentUrl.contains("fb.watch")) {
                        // These pages start playback of the first video instead of reading its
                        // src, and the VideoPlayCallback built with 0 receives the script result.
                        webView.evaluateJavascript("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()", new VideoPlayCallback(multiModeChromeClient, 0));
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("tiki")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("instagram")) {
                        webView.evaluateJavascript("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()", new VideoPlayCallback(multiModeChromeClient, 1));
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("threads.net")) {
                        webView.evaluateJavascript("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()", new VideoPlayCallback(multiModeChromeClient, 2));
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("ok.ru")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        // These sites are read from the first source element rather than a video
                        // tag.
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("zili")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("bemate")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("byte.co")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        // This site is read from the second video element, index 1, not the first.
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[1].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("vidlit")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("veer.tv")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("fthis.gr")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("fw.tv") || ((GetLinkThroughWebView) host).currentUrl.contains("firework.tv")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));");
                    } else if (((GetLinkThroughWebView) host).currentUrl.contains("traileraddict")) {
                        GetLinkThroughWebView page = (GetLinkThroughWebView) host;
                        page.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page.currentUrl + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
                    } else {
                        ((GetLinkThroughWebView) host).finishLoading(false);
                    }
                    ((GetLinkThroughWebView) host).handler.postDelayed(((GetLinkThroughWebView) host).checkRunnable, 3000L);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((GetLinkThroughWebView) host).finishLoading(false);
                    return;
                }
            // Shows an authentication error toast on the classic main screen, followed by the
            // error text.
            case 15:
                MainActivity mainActivity = (MainActivity) target;
                CharSequence charSequence = (CharSequence) this.argument;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(charSequence, "$errString");
                ToastUtils.showToast(mainActivity, "Error in Authentication " + charSequence);
                return;
            // Reports a billing failure with the localized error string followed by the numeric
            // response code.
            case 16:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                BillingResult billingResponse = (BillingResult) this.argument;
                ToastUtils.showToast(subscriptionActivity, subscriptionActivity.getResources().getString(R.string.error_occ) + billingResponse.responseCode);
                return;
            case 17:
                MainActivityNewUi mainActivityNewUi = (MainActivityNewUi) target;
                CharSequence charSequence2 = (CharSequence) this.argument;
                Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                Intrinsics.checkNotNullParameter(charSequence2, "$errString");
                ToastUtils.showToast(mainActivityNewUi, "Error in Authentication " + charSequence2);
                return;
            // Same authentication error toast as case 15, shown on the new-UI main screen.
            case 18:
                // Hands a result string to the holder's handleResult.
                ActivityHolder webViewResultHandler = (ActivityHolder) target;
                String resultText = (String) this.argument;
                webViewResultHandler.handleResult(resultText);
                return;
            // Handles a failed download lookup: closes the progress dialog and, if the screen is
            // still alive, offers a login prompt.
            case 19:
                DownloadMainFragment downloadMainFragment = (DownloadMainFragment) target;
                Exception exc = (Exception) this.argument;
                Intrinsics.checkNotNullParameter(downloadMainFragment, "this$0");
                Intrinsics.checkNotNullParameter(exc, "$e");
                // The dialog is dismissed before the finishing check, so it closes even when no
                // prompt follows.
                downloadMainFragment.dismissMyDialogFrag();
                Activity hostActivity = downloadMainFragment.myselectedActivity;
                Intrinsics.checkNotNull(hostActivity);
                // When the activity is finishing, the task stops after that first dismissal.
                if (!hostActivity.isFinishing()) {
                    exc.printStackTrace();
                    Activity uiActivity = downloadMainFragment.myselectedActivity;
                    Intrinsics.checkNotNull(uiActivity);
                    // runOnUiThread runs fragment task 14 at once if this is already the UI
                    // thread, otherwise it queues it.
                    uiActivity.runOnUiThread(new FragmentTaskRunnable(downloadMainFragment, 14));
                    String logMessage = "response1122334455 exe 1:   " + exc.getLocalizedMessage();
                    System.out.println((Object) logMessage);
                    try {
                        // The second dismissal sits in a try so a failure here does not stop the
                        // prompt from being shown.
                        downloadMainFragment.dismissMyDialogFrag();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    androidx.fragment.app.FragmentActivity dialogActivity = downloadMainFragment.myselectedActivity;
                    Intrinsics.checkNotNull(dialogActivity);
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(dialogActivity).create();
                    dialog.setTitle(downloadMainFragment.getString(R.string.logininsta));
                    dialog.setMessage(downloadMainFragment.getString(R.string.urlisprivate));
                    // The positive button, labeled with the login text, uses the fragment's click
                    // listener built with 3; the negative button uses a DialogButtonListener built
                    // with 20.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, downloadMainFragment.getString(R.string.logininsta), new DownloadDialogClickListener(downloadMainFragment, 3));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, downloadMainFragment.getString(R.string.cancel), new DialogButtonListener(20));
                    dialog.show();
                    return;
                }
                return;
            // Reports an exception raised during swipe refresh as a toast with its message.
            case 20:
                RefreshFragment refreshFragment = (RefreshFragment) target;
                Exception exc2 = (Exception) this.argument;
                ToastUtils.showToast(refreshFragment.requireActivity(), "Error in swipe refresh " + exc2.getMessage());
                return;
            // Cases 21 to 24 pass a finished load to a LoadTask: 21 and 23 show a media adapter,
            // 22 and 24 show an error.
            case 21:
                LoadTask loadTask = (LoadTask) target;
                MediaAdapter contentAdapter = (MediaAdapter) this.argument;
                loadTask.showAdapter(contentAdapter);
                return;
            case 22:
                LoadTask loadTask2 = (LoadTask) target;
                Throwable error = (Throwable) this.argument;
                loadTask2.showError(error);
                return;
            case 23:
                LoadTask loadTask3 = (LoadTask) target;
                MediaAdapter contentAdapter2 = (MediaAdapter) this.argument;
                loadTask3.showAdapter(contentAdapter2);
                return;
            case 24:
                LoadTask loadTask4 = (LoadTask) target;
                Throwable error2 = (Throwable) this.argument;
                loadTask4.showError(error2);
                return;
            case 25:
                // Repeating link scan: reads every href on the page, hands the result on, and
                // schedules the scan again.
                webview.tasks.TaskRunnable linkScanRunnable = (webview.tasks.TaskRunnable) target;
                WebView webView2 = (WebView) this.argument;
                // Dereferences the scan runnable so a null target fails before any script runs.
                linkScanRunnable.getClass();
                // Collects every link's href on the page, joined by "@_@"
                webView2.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new ValueCallbackDispatcher(linkScanRunnable, 13));
                ((WebViewDownloadTesting) ((ActivityHolder) linkScanRunnable.target).activity).handler.postDelayed(linkScanRunnable, 3500L);
                return;
            // Marks the request as failed for the activity, then prints the status code to
            // standard error.
            case 26:
                TaskDispatcher taskDispatcher = (TaskDispatcher) target;
                String statusCode = (String) this.argument;
                taskDispatcher.notifyActivity(false);
                System.err.println("Request failed with code: " + statusCode);
                return;
            // Same failure notice for a thrown exception, followed by its stack trace.
            case 27:
                TaskDispatcher taskDispatcher2 = (TaskDispatcher) target;
                Exception exc3 = (Exception) this.argument;
                taskDispatcher2.notifyActivity(false);
                exc3.printStackTrace();
                return;
            // Runs a script in a freshly created WebView built on DownloadVideosMain's activity;
            // the view is not added to any layout here, and WebView creation needs the thread
            // Android requires for WebViews.
            case 28:
                String clientValue = (String) target;
                String script = (String) this.argument;
                WebView scriptView = new WebView(DownloadVideosMain.activity);
                scriptView.getSettings().setJavaScriptEnabled(true);
                // With JavaScript on, the settings also allow mixed content, automatic window
                // opening, DOM storage, universal file-URL access and media playback without a
                // user gesture, and third-party cookies are accepted for this view.
                scriptView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                scriptView.getSettings().getAllowFileAccess();
                scriptView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                scriptView.getSettings().setDomStorageEnabled(true);
                scriptView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                scriptView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                CookieManager.getInstance().setAcceptThirdPartyCookies(scriptView, true);
                // randomIndex(4) picks which entry of ToastUtils.userAgents to apply.
                int agentIndex = ToastUtils.randomIndex(4);
                // Falls back to a fixed user agent if the random one cannot be applied
                try {
                    scriptView.getSettings().setUserAgentString(ToastUtils.userAgents[agentIndex]);
                } catch (Exception ignored) {
                    scriptView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10;TXY567) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/8399.0.9993.96 Mobile Safari/599.36");
                }
                // The chrome client, built from clientValue with 5, receives this WebView's page
                // events.
                scriptView.setWebChromeClient(new MultiModeChromeClient(clientValue, 5));
                // The script is sent with a "javascript:" prefix, and its result goes to a
                // ButtonClickJsCallback built with 4.
                scriptView.evaluateJavascript("javascript:" + script, new ButtonClickJsCallback(4));
                return;
        }
    }


    /**
     * Shortcut for the serial-executor step: the same as the general constructor with id 8, the
     * executor as target and the command as argument.
     */
    public TaskRunnable(TransactionExecutor transactionExecutor, Runnable runnable) {
        this.taskId = 8;
        this.argument = runnable;
        this.target = transactionExecutor;
    }
}
