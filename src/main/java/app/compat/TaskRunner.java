/*
 * Runs one of many small deferred jobs through a single Runnable. The constructor stores a target
 * object and an integer kind, and run switches on kind, casts target to the type that branch
 * expects and does that job. The jobs include rebuilding a toolbar menu, stepping a list
 * auto-scroll, flushing pending LiveData, refreshing Room invalidation state, reading the
 * clipboard into a save dialog and repeatedly injecting a WebView script. A target of the wrong
 * type for its kind fails with ClassCastException at the cast. Kinds 6 and 26 post this same
 * instance again, so one object can drive a repeating loop until a flag or condition stops it.
 */
package app.compat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import webview.tasks.ClipboardWatcher;
import webview.tasks.DrawableStateView;

import billing.BillingResult;
import billing.BillingResults;
import billing.DisconnectTask;
import billing.SheetSettleRunner;
import androidx.biometric.FingerprintDialogFragment;
import com.bumptech.glide.load.engine.ActiveResources;
import com.bumptech.glide.load.engine.ActiveResources.ResourceWeakReference;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient.RealtimeBackoffMetadata;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import continuations.TaskContinuation;
import androidx.customview.widget.ViewDragHelper;
import drawables.RefreshableDrawable;
import com.google.firebase.installations.FirebaseInstallationsApi;
import images.ImageLoader;
import androidx.appcompat.view.menu.MenuBuilder;
import player.PlayerScreen;
import refresh.DeferredUpdater;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.AutoScrollHelper.ClampedScroller;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import ui.ToastHelper;
import util.InjectionCallback;
import util.Preconditions;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.services.FloatingWidgetDownload;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;

/**
 * Pairs a target with a kind code. Because it is a plain Runnable, an instance can be handed to a
 * Handler, a View or an executor, and the same instance can be posted again by its own branch.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 28 have their own branch, and any other value runs
     * the default toast cleanup.
     */
    public final int kind;
    /**
     * Object that the chosen branch acts on, cast to a type that depends on kind. Kinds 25 and 28
     * and the default branch never read it.
     */
    public final Object target;

    /**
     * Takes target first, then kind. Both are final, so an instance always runs the same branch on
     * the same object.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Swaps the pending value for the NOT_SET sentinel while holding the lock on dataLock, then
     * calls setValue outside the lock so that call never runs while the lock is held.
     */
    private void flushPending() {
        final Object newValue;
        synchronized (((androidx.lifecycle.LiveData) target).dataLock) {
            // Only one pending value is held, so whatever was stored last before this runs is the
            // value delivered.
            newValue = ((androidx.lifecycle.LiveData) target).pendingData;
            ((androidx.lifecycle.LiveData) target).pendingData = androidx.lifecycle.LiveData.NOT_SET;
        }
        ((androidx.lifecycle.LiveData) target).setValue(newValue);
    }

    /**
     * Reads the ids of tables flagged invalidated = 1 into a set, closes the cursor, and only if
     * the set is non-empty runs the tracker's cleanupStatement as an update/delete. Case 9 calls
     * it inside a transaction, so the read and the statement commit together. Duplicate ids
     * collapse because a set collects them. If ids were found and cleanupStatement is null, it
     * throws IllegalStateException, and case 9 catches and logs that.
     */
    public final Set<Integer> queryInvalidatedTables() {
        androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) target;
        SetBuilder<Integer> clonedTableIds = new SetBuilder<>();
        // Collect the ids of the tables flagged as invalidated
        final Cursor cursor = tracker.database.query(new SimpleSQLiteQuery(
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                // Column 0 is read as the table id, so the first column of the log table must hold
                // it.
                final int tableId = cursor.getInt(0);
                clonedTableIds.add(tableId);
            }
        } catch (Throwable e1) {
            // Closes the cursor with the failure attached before rethrowing, so the original error
            // propagates and an error from close does not replace it.
            try {
                throw e1;
            } finally {
                CloseableKt.closeFinally(cursor, e1);
            }
        }
        // The normal path closes the cursor with no cause.
        CloseableKt.closeFinally(cursor, null);
        Set<Integer> invalidatedTableIds = clonedTableIds.build();
        // With nothing invalidated, no statement runs, so a refresh that finds nothing costs only
        // the query.
        if (!invalidatedTableIds.isEmpty()) {
            if (((androidx.room.InvalidationTracker) target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            final SupportSQLiteStatement statement = ((androidx.room.InvalidationTracker) target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.executeUpdateDelete();
        }
        return invalidatedTableIds;
    }

    @Override
    public final void run() {
        // Only case 13 uses this stream. It is declared here so the finally block there can close
        // it.
        FileInputStream stream = null;
        switch (kind) {
            case 0:
                // Rebuilds the options menu by clearing it and asking the window callback to
                // create and prepare it again.
                final ToolbarActionBar host = (ToolbarActionBar) target;
                final Window.Callback callback = host.windowCallback;
                final Menu menu = host.getMenu();

                MenuBuilder menuBuilder;
                // Only a MenuBuilder supports suspending updates. Other Menu types are rebuilt
                // without it.
                if (!(menu instanceof MenuBuilder)) {
                    menuBuilder = null;
                } else {
                    menuBuilder = (MenuBuilder) menu;
                }
                // Hold back menu update callbacks while the menu is rebuilt
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }

                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                            || !callback.onPreparePanel(
                            Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        // If we shouldn't show the menu or we shouldn't prepare it, discard any
                        // items that may have been added
                        menu.clear();
                    }
                } finally {
                    // The finally block restarts dispatch even if a callback throws, so update
                    // callbacks are not left suspended.
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                return;
            case 1:
                final RefreshableDrawable drawable = (RefreshableDrawable) target;
                // Refreshes with true and then invalidates, so the next draw uses the refreshed
                // state.
                drawable.refresh(true);
                drawable.invalidateSelf();
                return;
            case 2:
                final DrawableStateView stateView = (DrawableStateView) target;
                // pendingState is cleared before drawableStateChanged runs, so that call sees no
                // pending value.
                stateView.pendingState = null;
                stateView.drawableStateChanged();
                return;
            case 3:
                final SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) target;
                // Shows the keyboard only while a request is still pending, then clears the flag
                // so later runs do nothing until a new request sets it.
                if (autoComplete.hasPendingShowSoftInputRequest) {
                    final Context viewContext = autoComplete.getContext();
                    final InputMethodManager imm = (InputMethodManager) viewContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(autoComplete, 0);
                    autoComplete.hasPendingShowSoftInputRequest = false;
                }
                return;
            case 4:
                final Toolbar toolbar = (Toolbar) target;
                toolbar.showOverflowMenu();
                return;
            case 5:
                final FingerprintDialogFragment dialog = (FingerprintDialogFragment) target;
                final Context context = dialog.getContext();
                // A fragment without a context gets a warning and no reset, rather than failing on
                // getString.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                dialog.viewModel.setFingerprintDialogState(1);
                dialog.viewModel.setFingerprintDialogHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));

                return;
            case 6:
                // Advances one frame of list auto-scrolling and reposts itself with
                // postOnAnimation until the animation ends.
                final ListViewAutoScrollHelper helper = (ListViewAutoScrollHelper) target;
                // Returns without reposting once animating is false, which ends the frame loop.
                if (!helper.animating) {
                    return;
                }
                // A reset restarts the animator from now. stopTime -1 means no stop has been
                // requested, and deltaTime starts at the start time, so the first frame measures a
                // near-zero elapsed time.
                if (helper.needsReset) {
                    helper.needsReset = false;
                    final ClampedScroller resetAnimator = helper.animator;
                    // Restart the animator from the current time
                    final long startTime = resetAnimator.startTime = AnimationUtils.currentAnimationTimeMillis();
                    resetAnimator.stopTime = -1L;
                    resetAnimator.deltaTime = startTime;
                    resetAnimator.stopValue = 0.5F;
                }
                final ClampedScroller animator = helper.animator;
                // The animation ends when a stop was requested and its ramp-down time has fully
                // passed, or when shouldAnimate returns false. animating is then cleared and
                // nothing reposts.
                if (animator.stopTime > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration
                        || !helper.shouldAnimate()) {
                    helper.animating = false;
                    return;
                }
                // Sends a single ACTION_CANCEL to the target view each time needsCancel is raised,
                // then recycles the event.
                if (helper.needsCancel) {
                    helper.needsCancel = false;
                    final long uptime = SystemClock.uptimeMillis();
                    final MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime,
                            MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    helper.targetView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // A deltaTime of 0 means the animator was never started, so the code throws
                // instead of computing an elapsed time from zero.
                if (animator.deltaTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                final long currentTime = AnimationUtils.currentAnimationTimeMillis();
                final float value = animator.getValueAt(currentTime);
                // Measures the time since the previous frame, then moves deltaTime to now so the
                // next frame measures from here.
                final long elapsed = currentTime - animator.deltaTime;
                animator.deltaTime = currentTime;
                // Scales velocity by 4v - 4v², which is 0 at v=0 and v=1 and peaks at 1 when
                // v=0.5. For example, elapsed 16 ms, value 0.5 and targetVelocity 2 give (int)(16
                // * 1.0 * 2) = 32 pixels.
                final int scrollBy = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.targetVelocity);
                helper.listView.scrollListBy(scrollBy);
                final View targetView = helper.targetView;
                targetView.postOnAnimation(this);
                return;
            case 7:
                final ViewDragHelper dragHelper = (ViewDragHelper) target;
                dragHelper.setDragState(0);
                return;
            case 8:
                flushPending();
                return;
            case 9:
                // Holds the database read lock across the checks, the query and the cleanup. The
                // finally block releases it on every exit, including the early return and both
                // caught exceptions.
                Lock lock = ((androidx.room.InvalidationTracker) target).database.readWriteLock.readLock();
                lock.lock();

                final Set<Integer> invalidated;
                try {
                    // Returns without querying when ensureInitialization() is false, when
                    // inTransaction() is true, or when
                    // the flag was already cleared. compareAndSet lets only one run consume each
                    // raised flag.
                    if (!((androidx.room.InvalidationTracker) target).ensureInitialization()
                            || !((androidx.room.InvalidationTracker) target).pendingRefresh.compareAndSet(true, false)
                            || ((androidx.room.InvalidationTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return;
                    }
                    // The query and cleanup run in one transaction, which commits only if
                    // queryInvalidatedTables returns without throwing.
                    final SupportSQLiteDatabase db = ((androidx.room.InvalidationTracker) target).database.getOpenHelper().getWritableDatabase();
                    db.beginTransaction();
                    try {
                        invalidated = queryInvalidatedTables();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IllegalStateException ex) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                    return;
                } catch (SQLiteException ex) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                    return;
                } finally {
                    lock.unlock();
                }
                // Observers are notified after the read lock is released, while holding the lock
                // on observerMap so the map is not changed during iteration.
                if (!invalidated.isEmpty()) {
                    androidx.room.InvalidationTracker roomTracker = ((androidx.room.InvalidationTracker) target);
                    synchronized (roomTracker.observerMap) {
                        // Every observer wrapper receives the same set of invalidated ids.
                        Iterator iterator = roomTracker.observerMap.iterator();
                        while (iterator.hasNext()) {
                            ((androidx.room.InvalidationTracker.ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(invalidated);
                        }
                    }
                }
                return;
            case 10:
                ViewPager pager = (ViewPager) target;
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                pager.populate();
                return;
            case 11:
                final DeferredUpdater updater = (DeferredUpdater) target;
                // scheduled is cleared before update, so the flag already reads false while update
                // runs.
                updater.scheduled = false;
                updater.update();
                return;
            case 12:
                Log.d("Runwa", "run: 1");
                PlayerScreen playerScreen = ((PlayerScreen) target);
                // Posts a DeferredTask of kind 18 wrapping this runner to the seek bar only while
                // a player exists. updateTask is scheduled again after 1000 ms whether or not
                // there is a player.
                if (playerScreen.player != null) {
                    playerScreen.binding.seekBar.post(new androidx.activity.DeferredTask(this, 18));
                }
                playerScreen.handler.postDelayed(playerScreen.updateTask, 1000L);

                return;
            case 13:
                // Reads the primary clip as text, hands it to the widget's save dialog and shows
                // it in a toast.
                final FloatingWidgetDownload widget = ((FloatingWidgetDownload) ((ClipboardWatcher) target).owner);

                final ClipboardManager clipboard = (ClipboardManager) widget.getSystemService(Context.CLIPBOARD_SERVICE);
                widget.getContentResolver();
                ClipData clip = clipboard.getPrimaryClip();
                // If the clipboard has no clip, text stays empty, and the dialog and toast still
                // run with an empty string.
                CharSequence text = "";
                if (clip != null) {

                    // Only the first item is read, so any later items of a multi-item clip are
                    // ignored.
                    ClipData.Item item = clip.getItemAt(0);

                    Uri uri = item.getUri();

                    // If the Item object contains a text value, that's the output
                    CharSequence sequence = item.getText();
                    // Text is preferred, then the content behind a URI, then an Intent in URI
                    // form. An item with none of these leaves text empty.
                    if (sequence != null) {

                        text = sequence;

                    } else {

                        if (uri != null) {

                                try {
                                    // Opens a text stream for the URI
                                    stream = widget.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null).createInputStream();

                                    // Creates a reader from the stream
                                    InputStreamReader reader = new InputStreamReader(stream, "UTF-8");

                                    // Creates a string buffer to collect the stream content
                                    StringBuilder sb = new StringBuilder(128);

                                    // Reads the whole stream in chunks
                                    char[] buf = new char[8192];
                                    while (true) {
                                        int count = reader.read(buf);
                                        // A count of 0 or -1 (end of stream) ends the loop.
                                        if (count > 0) {

                                            sb.append(buf, 0, count);
                                            continue;
                                        }

                                        break;
                                    }

                                    text = sb.toString();

                                } catch (FileNotFoundException e) {

                                    // No data behind the URI, use the URI itself

                                    text = uri.toString();

                                } catch (IOException e) {
                                    // For other I/O failures the exception text becomes the
                                    // result, so that string reaches the dialog and the toast.
                                    Log.w("ClippedData", "Failure loading text", e);
                                    text = e.toString();
                                } finally {
                                    // Closing the stream here runs on success and on both failure
                                    // paths. A failure to close is only logged.
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException e) {
                                            Log.d("error", "" + e.getLocalizedMessage());
                                        }
                                    }
                                }

                        } else {

                            // If the Intent contains an object, that's the output

                            Intent intent = item.getIntent();
                            if (intent != null) {

                                // URI_INTENT_SCHEME renders the Intent as an intent: URI string.
                                text = intent.toUri(Intent.URI_INTENT_SCHEME);

                            }
                        }
                    }
                    text =  text.toString();

                }
                String copiedText=text.toString();
                // The copied link goes to the widget's save choices.
                widget.showSaveDialog(copiedText);
                Toast.makeText(widget.getApplicationContext(), "Starting Downlaod From Coppied text  " + copiedText, Toast.LENGTH_LONG).show();
                return;
            case 14:
                // target is the data string, passed to parseCalldlApisLocalDataData together with
                // the shared listener.
                DownloadVideosMain.parseCalldlApisLocalDataData(DownloadVideosMain.listener, (String) target);
                return;
            case 15:
                String[] userAgent = (String[]) target;
                // The one-element array is how this runnable returns the default WebView user
                // agent to whoever holds the array.
                userAgent[0] = new WebView(DownloadVideosMain.appContext).getSettings().getUserAgentString();
                System.out.println("myresponseis111 " + userAgent[0]);
                return;
            case 16:
                final DisconnectTask disconnectTask = (DisconnectTask) target;
                // Sets connection state 0 and logs the disconnected result with codes 24 and 6
                // before delivering that same result through the task.
                disconnectTask.client.setConnectionState(0);
                BillingResult result = BillingResults.disconnected;

                disconnectTask.client.logResult(24, 6, result);
                disconnectTask.deliver(result);
                return;
            case 17:
                final com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) target;
                // Registers the request manager as a listener on its own lifecycle.
                request.lifecycle.addListener(request);
                return;
            case 18:
                final ActiveResources cleaner = (ActiveResources) target;
                // Returns only when interrupted. remove() blocks until a reference is enqueued, and
                // each one is handed to cleanupActiveReference.
                while (true) {
                    try {
                        cleaner.cleanupActiveReference((ResourceWeakReference) cleaner.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before returning, so code further up the
                        // thread can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 19:
                MediaView mediaView = ((MediaView) target);

                // Clears the child views and the old ad component API, then loads a new media view
                // API from the dynamic loader. The API is attached before it is initialized with
                // the saved constructor params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;

                mediaView.mMediaViewApi =
                        DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                                .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);

                return;
            case 20:
                // Runs the wrapped Runnable and logs any Exception instead of letting it escape.
                // Errors are not caught and still propagate.
                try {
                    ((Runnable) target).run();
                } catch (Exception ex) {
                    ImageLoader.logError("Executor", "Background execution failure.", ex);
                }

                return;
            case 21:
                final SheetSettleRunner settler = (SheetSettleRunner) target;
                // posted is cleared first because this run has now happened. While
                // continueSettling reports more motion, the settle is posted again toward
                // targetState. Once it stops, or if there is no drag helper, a sheet still in
                // STATE_SETTLING is set to targetState.
                settler.posted = false;
                final ViewDragHelper settlingTracker = ((BottomSheetBehavior) settler.behavior).viewDragHelper;
                if (settlingTracker != null && settlingTracker.continueSettling()) {
                    settler.postSettle(settler.targetState);
                } else if (((BottomSheetBehavior) settler.behavior).state
                        == BottomSheetBehavior.STATE_SETTLING) {
                    ((BottomSheetBehavior) settler.behavior).setStateInternal(settler.targetState);
                }

                return;
            case 22:
                final View iconView = ((TextInputLayout) target).endLayout.endIconView;
                iconView.performClick();
                // Remove the ripple regardless of whether the View was clicked/handled.
                iconView.jumpDrawablesToCurrentState();
                return;
            case 23:
                final AppStartTrace trace = (AppStartTrace) target;
                // isTooLateToInitUI is set only while onCreateTime is still null.
                if (trace.onCreateTime == null) {
                    trace.isTooLateToInitUI = true;
                }
                return;
            case 24:
                ConfigRealtimeHttpClient fetcher = (ConfigRealtimeHttpClient) target;
                // Does nothing unless a stream connection is allowed. Inside a backoff window it
                // hands off to retryHttpConnectionWhenBackoffEnds and returns.
                if (fetcher.canMakeHttpStreamConnection()) {
                    RealtimeBackoffMetadata cacheSettings = fetcher.settingsStore.getRealtimeBackoffMetadata();
                    if (new Date(fetcher.clock.currentTimeMillis()).before(cacheSettings.validUntil)) {
                        fetcher.retryHttpConnectionWhenBackoffEnds();
                        return;
                    }
                    // Requests the installation id and token together. Continuation kind 10 runs
                    // once both complete. Kind 11 runs after that whether it succeeded or failed,
                    // because whenAllComplete succeeds either way. Both run on fetcher.executor.
                    FirebaseInstallationsApi idProvider = (FirebaseInstallationsApi) fetcher.idSource;
                    Task idTask = idProvider.getId();
                    Task tokenTask = idProvider.getToken();
                    Task allComplete = Tasks.whenAllComplete(idTask, tokenTask);
                    TaskContinuation continuation = new TaskContinuation(fetcher, 10, idTask, tokenTask);
                    Task continueWithTask =
                            allComplete.continueWithTask(fetcher.executor, continuation);
                    Tasks.whenAllComplete(continueWithTask)
                            .continueWith(
                                    fetcher.executor,
                                    new TaskContinuation(fetcher, 11, continueWithTask, null));
                }
                return;
            case 25:
                android.webkit.WebView secondaryView = Preconditions.secondaryWebView;
                if (secondaryView != null) {
                    // Loads about:blank before the static reference is dropped, so the view's
                    // current page is replaced first.
                    secondaryView.loadUrl("about:blank");
                }
                Preconditions.setSecondaryWebView(null);
                return;
            case 26:
                final com.bumptech.glide.ScriptInjectionSession injector = (com.bumptech.glide.ScriptInjectionSession) target;

                // Builds a javascript: URL by wrapping a Base64-decoded script in an immediately
                // invoked function, then loads it into the session's WebView.
                WebView webView = (WebView) injector.webView;
                String script = null;

                if (webView != null) {
                    StringBuilder sb = new StringBuilder("javascript: (function() {");
                    try {
                        // If the encoding lookup fails, script stays null and the text null is
                        // appended inside the wrapper.
                        script = new String(Base64.decode("aWYgKHdpbmRvdy5sb2NhdGlvbi5ocmVmLmluZGV4T2YoJ2Vycm9yLmh0bWwnKSAhPT0gLTEpIHsKICAgIHhHZXR0ZXIuZXJyb3Iod2luZG93LmxvY2F0aW9uLmhyZWYpOwp9IGVsc2UgewogICAgc2Vjb25kcyA9IDA7CiAgICBkaXNwbGF5KCk7CgogICAgdmFyIHJlZ2V4ID0gL2hyZWY9JyguKiknL2dtLAogICAgICAgIHN0ciA9IGRvY3VtZW50LmJvZHkuaW5uZXJIVE1MLAogICAgICAgIG07CgogICAgaWYgKChtID0gcmVnZXguZXhlYyhzdHIpKSAhPT0gbnVsbCkgewogICAgICAgIGRsKG1bMV0pOwogICAgfQoKICAgIGZ1bmN0aW9uIGRsKHVybCkgewogICAgICAgIHZhciBhbmNob3IgPSBkb2N1bWVudC5jcmVhdGVFbGVtZW50KCdhJyk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnaHJlZicsIHVybCk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnZG93bmxvYWQnLCBkb2N1bWVudC50aXRsZSk7CiAgICAgICAgYW5jaG9yLnN0eWxlLmRpc3BsYXkgPSAnbm9uZSc7CiAgICAgICAgZG9jdW1lbnQuYm9keS5hcHBlbmRDaGlsZChhbmNob3IpOwogICAgICAgIGFuY2hvci5jbGljaygpOwogICAgICAgIGRvY3VtZW50LmJvZHkucmVtb3ZlQ2hpbGQoYW5jaG9yKTsKICAgIH0KCn0="
                                .getBytes("UTF-8"), Base64.DEFAULT));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    webView.loadUrl(sb.append(script).append("})()").toString());

                    // Reposts the injection every 100 ms until stopped is set, which case 27 does.
                    // With no WebView, nothing is loaded and no repost is scheduled.
                    if (!injector.stopped) {
                        ((Handler) injector.handler).postDelayed(this, 100);
                    }
                }
                return;
            case 27:
                final InjectionCallback injectionCallback = (InjectionCallback) target;
                // Cancels pending work on the session first, then marks it stopped and detaches
                // its WebView through setWebView with null.
                injectionCallback.session.cancelPending();
                com.bumptech.glide.ScriptInjectionSession activeSession = injectionCallback.session;

                // Setting stopped ends the repeating injection in case 26.
                activeSession.stopped = true;
                com.bumptech.glide.ScriptInjectionSession.setWebView(activeSession, null);

                return;
            case 28:
                WebView primaryView = Preconditions.primaryWebView;
                if (primaryView != null) {
                    // Same steps as kind 25, but for the primary WebView.
                    primaryView.loadUrl("about:blank");
                }
                Preconditions.setPrimaryWebView(null);
                return;
            default:
                // Cancels the current toast and then clears the stored reference to it.
                ToastHelper.cancelCurrent();
                ToastHelper.setCurrent(null);
                return;
        }
}

}
