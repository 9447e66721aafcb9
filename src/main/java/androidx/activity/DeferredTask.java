/*
 * Bundles many unrelated one-shot actions into a single Runnable: the constructor stores a target
 * object and an integer kind, and run() switches on kind to cast the target and act on it. The
 * actions range from menu invalidation, lifecycle event dispatch and resource teardown to toasts,
 * dialogs, a seek-bar update and a blocking two-step HTTP fetch that saves a video. Instances hold
 * no mutable state of their own, but some cases read or write static fields of other classes, such
 * as the overlay layout parameters on the messaging service. Any throwable from a case, checked or
 * not, leaves run() unchanged through rethrow.
 */
package androidx.activity;

import app.instagram.adapter.ClickHandler;
import app.instagram.adapter.DownloadArgs;
import callbacks.DismissListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.TaskDispatcher;
import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import loaders.ProfileLoadCallback;
import media.MediaSaver;
import player.PlayerScreen;
import purchase.PurchaseCallback;
import billing.SheetSettleRunner;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.LottieTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.BulkDownloaderProfileActivity;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.activities.GalleryActivity;
import com.daldelin.ucdownloader.activities.ProfileLoader;
import com.daldelin.ucdownloader.activities.SubscriptionActivity;
import com.daldelin.ucdownloader.activities.newUi.GalleryActivityNewUi;
import com.daldelin.ucdownloader.services.MyFirebaseMessagingService;
import com.daldelin.ucdownloader.snapchatstorysaver.SnapChatBulkStoryDownloader;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.Closeable;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Runs one of many small deferred actions, chosen by kind; target must be an instance of the type that
 * case casts to, or the run ends in a ClassCastException.
 */
public final class DeferredTask implements Runnable {
    /**
     * Picks the branch of run(); being final, it makes one task always perform the same action.
     */
    public final int kind;

    /**
     * Object that each case casts to its own expected type before use.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a target that does not match the kind only fails
     * once run() casts it.
     */
    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A single try spans every case so that any throwable, including checked ones from
        // close(), reaches the rethrow at the end.
        try {
            switch (this.kind) {
                case 0:
                    ((ComponentActivity) this.target).invalidateMenu();
                    return;
                case 1: {
                    ComponentActivity.ReportFullyDrawnExecutorImpl holder = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                    // Runs the pending runnable at most once: the field is cleared only after
                    // run() returns normally, and a null field makes this a no-op.
                    Runnable it = holder.currentRunnable;
                    if (it != null) {
                        it.run();
                        holder.currentRunnable = null;
                        return;
                    }
                    return;
                }
                case 2:
                    FullyDrawnReporter.runReport((FullyDrawnReporter) this.target);
                    return;
                case 4: {
                    View view = (View) this.target;
                    // Looks up the input-method service from the view's own context and asks it to
                    // show the soft keyboard for this view, passing no flags.
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                    imm.showSoftInput(view, 0);
                    return;
                }
                case 5: {
                    ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                    // A null target passes the cast but fails this Kotlin null check, and the
                    // outer catch rethrows that exception.
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                    // ON_PAUSE is dispatched before ON_STOP. The stop step needs pauseSent, which the
                    // pause step sets, and it runs only when startedCounter is also zero.
                    if (lifecycleOwner.resumedCounter == 0) {
                        lifecycleOwner.pauseSent = true;
                        lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                    }
                    // pauseSent is a field, so it may already be true from earlier code even when
                    // this run skipped the pause step; stopSent is set only after ON_STOP is
                    // dispatched.
                    if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                        lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                        lifecycleOwner.stopSent = true;
                        return;
                    }
                    return;
                }
                case 6: {
                    androidx.room.InvalidationTracker database = (androidx.room.InvalidationTracker) this.target;
                    // Locking on trackingTableLock keeps this teardown from overlapping other code that holds
                    // the same lock. A checked IOException from close() leaves through the outer
                    // rethrow.
                    synchronized (database.trackingTableLock) {
                        // The initialized flag and the tracked trigger state are both reset before
                        // the cleanup statement is closed, all inside the lock.
                        database.initialized = false;
                        database.observedTableTracker.resetTriggerState();
                        Closeable closeable = database.cleanupStatement;
                        // A null statement is skipped, so teardown still completes when no cleanup
                        // statement exists.
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                }
                case 7: {
                    Job job = (Job) this.target;
                    // A null job is skipped; otherwise the job is cancelled with a null cause.
                    if (job != null) {
                        job.cancel(null);
                        return;
                    }
                    return;
                }
                case 8: {
                    InputStream stream = (InputStream) this.target;
                    // Closes through the library helper rather than a direct close(), so no
                    // checked exception is declared here.
                    Utils.closeQuietly(stream);
                    return;
                }
                case 9: {
                    LottieTask uiTaskRunnable = (LottieTask) this.target;
                    uiTaskRunnable.notifyListenersInternal();
                    return;
                }
                case 10:
                    BulkDownloaderProfileActivity.refreshList((BulkDownloaderProfileActivity) this.target);
                    return;
                case 11: {
                    // The callback's activity field is cast down to the profile activity, which
                    // serves as both the toast's context and the source of its string resource.
                    BulkDownloaderProfileActivity activity = (BulkDownloaderProfileActivity) ((ProfileLoadCallback) this.target).activity;
                    ToastUtils.show(activity, activity.getResources().getString(R.string.taptoloadmore));
                    return;
                }
                case 12: {
                    GalleryActivity activity = (GalleryActivity) this.target;
                    // The toast text is the fixed label with the current bioEnabled value
                    // appended, e.g. "Lock Enabled true" when the field holds true.
                    ToastUtils.show(activity, "Lock Enabled " + activity.bioEnabled);
                    return;
                }
                case 13: {
                    SubscriptionActivity activity = (SubscriptionActivity) this.target;
                    ToastUtils.show(activity, activity.getResources().getString(R.string.cancekdbilling));
                    return;
                }
                case 14: {
                    GalleryActivityNewUi activity = (GalleryActivityNewUi) this.target;
                    // Same toast as the older gallery screen, read from this activity's own
                    // bioEnabled field.
                    ToastUtils.show(activity, "Lock Enabled " + activity.bioEnabled);
                    return;
                }
                case 15: {
                    // The argument object's activity serves as both the toast context and the
                    // resource source for the message.
                    Context context = ((DownloadArgs) this.target).activity;
                    ToastUtils.show(context, context.getResources().getString(R.string.don_start));
                    return;
                }
                case 16: {
                    androidx.fragment.app.Fragment fragment = ((PurchaseCallback) this.target).fragment;
                    // isAdded guards requireActivity, which throws when the fragment is not
                    // attached; a detached fragment simply gets no dialog.
                    if (fragment.isAdded()) {
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(R.string.removeads);
                        builder.setMessage(R.string.adsareremoved);
                        // The cancel button's listener is built with kind 15; the otherwise
                        // identical next case uses 16.
                        builder.setNegativeButton(R.string.cancel, new DialogButtonListener(15));
                        builder.show();
                    }
                    return;
                }
                case 17: {
                    androidx.fragment.app.Fragment fragment = ((PurchaseCallback) this.target).fragment;
                    if (fragment.isAdded()) {
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(R.string.removeads);
                        builder.setMessage(R.string.adsareremoved);
                        // Only this listener kind differs from the previous case.
                        builder.setNegativeButton(R.string.cancel, new DialogButtonListener(16));
                        builder.show();
                    }
                    return;
                }
                case 18: {
                    app.compat.TaskRunner updater = (app.compat.TaskRunner) this.target;
                    // A null target fails here with a NullPointerException, which the outer catch
                    // rethrows.
                    Objects.requireNonNull(updater);
                    try {
                        // The cast, the binding access and the position read all sit inside this
                        // try, and any exception is swallowed, so a failed read leaves the seek
                        // bar as it was.
                        PlayerScreen screen = (PlayerScreen) updater.target;
                        ((SeekBar) screen.binding.seekBar).setProgress(screen.player.getCurrentPosition());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                case 19: {
                    // The service itself is the context for both the toast and the dialog.
                    Context context = (MyFirebaseMessagingService) this.target;
                    WindowManager.LayoutParams layoutParams = MyFirebaseMessagingService.layoutParams;
                    Objects.requireNonNull(context);
                    // The toast is shown before the dialog is built, so it appears even if the
                    // dialog setup later fails.
                    Toast.makeText(context, "Rate Us", 0).show();
                    try {
                        Dialog dialog = new Dialog(context);
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        // Width starts at -2 and height is assigned in both the try and the catch
                        // below, so both sizes are defined whether or not the screen metrics are
                        // read.
                        int width = -2;
                        int height;
                        try {
                            // Reading metrics needs an Activity; if the context is not one, the
                            // cast throws, height becomes -2 and width keeps its starting -2.
                            // Otherwise both are half the screen, e.g. 1080 by 2400 pixels gives
                            // width 540 and height 1200.
                            DisplayMetrics metrics = new DisplayMetrics();
                            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            int heightPixels = metrics.heightPixels;
                            int widthPixels = metrics.widthPixels;
                            height = heightPixels / 2;
                            width = widthPixels / 2;
                        } catch (Exception e) {
                            height = -2;
                        }
                        // The SDK level picks the window type: level 26 and up uses one type and
                        // older versions another; the older branch passes -2 as the height instead
                        // of the computed value.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 26) {
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 2038, 262696, -3);
                            // The parameters are stored in the service's static field, and the
                            // dialog window later reads them back from there.
                            MyFirebaseMessagingService.layoutParams = params;
                            params.gravity = 49;
                            params.x = 0;
                            params.y = 100;
                        } else {
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, -2, 2002, 262696, -3);
                            MyFirebaseMessagingService.layoutParams = params;
                            params.gravity = 49;
                            params.x = 0;
                            params.y = 100;
                        }
                        // The dialog's window type is set again by the same SDK test, matching the
                        // type inside the stored parameters.
                        if (sdkInt >= 26) {
                            dialog.getWindow().setType(2038);
                        } else {
                            dialog.getWindow().setType(2002);
                        }
                        // Applies the stored parameters, so the width, height, gravity and
                        // 100-pixel y offset reach the dialog window.
                        dialog.getWindow().setAttributes(MyFirebaseMessagingService.layoutParams);
                        dialog.requestWindowFeature(1);
                        dialog.setCancelable(true);
                        // Content is set after the window is configured; both buttons are then
                        // looked up in this layout, so their ids must exist there or findViewById
                        // returns null and the listener call throws.
                        dialog.setContentView(R.layout.custom_dialog_rateus);
                        dialog.findViewById(R.id.notnow_dialog).setOnClickListener(new DismissListener(dialog, 1));
                        dialog.findViewById(R.id.rateus_dialog).setOnClickListener(new ClickHandler(5, context, dialog));
                        dialog.show();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 20:
                    // The loader's host is cast to the story-downloader screen, which shows the
                    // fixed message.
                    ToastUtils.showMessage((SnapChatBulkStoryDownloader) ((ProfileLoader) this.target).host,
                            "Profile Has No Public Data Found, Try Another Profile");
                    return;
                case 21: {
                    TaskDispatcher callback = (TaskDispatcher) this.target;
                    // A null callback is skipped; otherwise it receives a fixed JSON error body in
                    // place of a real response.
                    if (callback != null) {
                        callback.handleResponse("{\"error\":\"Operation timed out after 30 seconds.\"}");
                    }
                    return;
                }
                case 22: {
                    // The link lives in slot 0 of a one-element array, so a resolved value is
                    // written back where the caller can also read it.
                    String[] linkHolder = (String[]) this.target;
                    // Prepares a Looper on the running thread before the network calls;
                    // Looper.prepare throws if the thread already has one, and that exception
                    // reaches the outer rethrow.
                    Looper.prepare();
                    try {
                        // Short links are first fetched as a page, and data embedded in that page
                        // replaces the link.
                        if (linkHolder[0].contains("likee.video/v/")) {
                            try {
                                OkHttpClient.Builder likeeClientBuilder = new OkHttpClient().newBuilder();
                                OkHttpClient likeeApiOkHttpClient = likeeClientBuilder.build();
                                Request.Builder likeeRequestBuilder = new Request.Builder();
                                likeeRequestBuilder.url(linkHolder[0]);
                                likeeRequestBuilder.method("GET", null);
                                Request likeeRequest = likeeRequestBuilder.build();
                                // This call blocks the current thread; a null body fails the next
                                // check and lands in the catch below.
                                ResponseBody body = FirebasePerfOkHttpClient.execute(
                                        likeeApiOkHttpClient.newCall(likeeRequest)).body();
                                Objects.requireNonNull(body);
                                // The page text is cut from the "window.data =" marker up to the
                                // "}</script>" marker, the prefix is dropped and a closing brace
                                // is added back: "window.data = {a}</script>" yields "{a}".
                                String responseBodyString = body.string();
                                PrintStream out = System.out;
                                out.println("mylikeeefjhjfhjsdfsdhf 2= " + responseBodyString);
                                // If either marker is missing, indexOf returns -1 and substring
                                // throws. The catch below leaves linkHolder[0] as it was.
                                linkHolder[0] = responseBodyString.substring(responseBodyString.indexOf("window.data ="),
                                        responseBodyString.indexOf("}</script>")).replaceFirst("window.data = ", "") + "}";
                                out.println("mylikeeefjhjfhjsdfsdhf postid = " + linkHolder[0]);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        // From here on, the value in slot 0 is used whether or not the fetch above
                        // replaced it.
                        String link = linkHolder[0];
                        // For links containing the "@" path form, the id is everything after
                        // "/video/", whose 7 characters the +7 skips: ".../video/123" gives "123".
                        // If "/video/" is absent, indexOf is -1 and the substring starts at index
                        // 6. Other links read the postId query parameter, which is null when
                        // absent.
                        String postId = link.contains("likee.video/@") ? link.substring(link.indexOf("/video/") + 7) : Uri.parse(link).getQueryParameter("postId");
                        System.out.println("mylikeeefjhjfhjsdfsdhf 3= " + postId);
                        // A new client with 10-second connect and write timeouts and a 30-second
                        // read timeout handles the info request.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        clientBuilder.connectTimeout(10L, unit);
                        clientBuilder.writeTimeout(10L, unit);
                        clientBuilder.readTimeout(30L, unit);
                        OkHttpClient client = clientBuilder.build();
                        // The id is sent as a multipart form field named postIds in a POST to the
                        // video-info path under the service's base URL.
                        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                        formBuilder.setType(MultipartBody.FORM);
                        formBuilder.addFormDataPart("postIds", postId);
                        MultipartBody formBody = formBuilder.build();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(DownloadVideosMain.LIKEE_BASE_URL + "official_website/VideoApi/getVideoInfo");
                        requestBuilder.method("POST", formBody);
                        requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");
                        Request request = requestBuilder.build();
                        Response response = FirebasePerfOkHttpClient.execute(
                                client.newCall(request));
                        // Only an HTTP 200 reply is parsed; any other status skips ahead to
                        // closing the response and reporting failure.
                        if (response.code() == 200) {
                            ResponseBody body2 = response.body();
                            Objects.requireNonNull(body2);
                            String responseBodyString2 = body2.string();
                            // Takes videoUrl from the first entry of data.videoList; a missing key
                            // or an empty list throws a JSONException, which the catch turns into
                            // a failure report.
                            String videoUrl = new JSONObject(responseBodyString2).getJSONObject("data").getJSONArray("videoList").getJSONObject(0).getString("videoUrl");
                            // Every "_4" occurrence is removed, because replace substitutes all
                            // matches, not only the first.
                            if (videoUrl.contains("_4")) {
                                videoUrl = videoUrl.replace("_4", "");
                            }
                            // An empty video URL reports failure.
                            if (!videoUrl.equals("")) {
                                // Success is reported before saving starts; the file name is a
                                // fixed prefix plus the current time in milliseconds, saved with
                                // an .mp4 extension.
                                DownloadVideosMain.notifySuccess();
                                String filename = "Likee_" + System.currentTimeMillis();
                                MediaSaver.save(DownloadVideosMain.context, videoUrl, filename, ".mp4");
                                return;
                            }
                        }
                        // Reached on a non-200 status or an empty URL; the response is closed
                        // before failure is reported.
                        response.close();
                        DownloadVideosMain.notifyFailure();
                        return;
                    } catch (Exception ex) {
                        // Any exception from the network, the parsing or the URL steps is printed
                        // and reported as a failure instead of propagating.
                        ex.printStackTrace();
                        DownloadVideosMain.notifyFailure();
                        return;
                    }
                }
                case 23: {
                    WorkInitializer queueHolder = (WorkInitializer) this.target;
                    // A null holder fails here, before the critical section is entered.
                    Objects.requireNonNull(queueHolder);
                    // The work itself is a dispatcher of kind 17 wrapped around the holder, run
                    // inside the guard's critical section so it executes under that guard.
                    TaskDispatcher action = new TaskDispatcher(queueHolder, 17);
                    ((SynchronizationGuard) queueHolder.guard).runCriticalSection(action);
                    return;
                }
                case 24:
                    ((CarouselLayoutManager) this.target).refreshKeylineState();
                    return;
                case 26: {
                    SheetSettleRunner settleRunner = (SheetSettleRunner) this.target;
                    // The posted flag is cleared at the start of every run, before either branch
                    // below.
                    settleRunner.posted = false;
                    // A null drag helper counts as settled, so the target state is applied at once
                    // if the behavior's state is still 2.
                    ViewDragHelper dragHelper = ((SideSheetBehavior) settleRunner.behavior).viewDragHelper;
                    // While the drag helper is still settling, the runner re-posts itself. Once
                    // settled, it applies the target state only if state is still 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settleRunner.postSettle(settleRunner.targetState);
                        return;
                    } else {
                        SideSheetBehavior behavior = (SideSheetBehavior) settleRunner.behavior;
                        if (behavior.state == 2) {
                            behavior.setStateInternal(settleRunner.targetState);
                            return;
                        }
                        return;
                    }
                }
                case 27:
                    ((ClearTextEndIconDelegate) this.target).animateIcon(true);
                    return;
                case 28: {
                    DropdownMenuEndIconDelegate controller = (DropdownMenuEndIconDelegate) this.target;
                    // The popup state is read once, so the icon and the dirty flag both get the
                    // same value.
                    boolean popupShowing = controller.autoCompleteTextView.isPopupShowing();
                    // The field is written after setEndIconChecked(), so setEndIconChecked() still sees the
                    // previous popup state.
                    controller.setEndIconChecked(popupShowing);
                    controller.dropdownPopupDirty = popupShowing;
                    return;
                }
                default:
                    // Kinds 3 and 25, and any value without a case of its own, land here, so their
                    // target must be a TextInputLayout.
                    TextInputLayout textInputLayout = (TextInputLayout) this.target;
                    // Asks for a new layout pass of the input frame.
                    textInputLayout.inputFrame.requestLayout();
                    return;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves run() unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
