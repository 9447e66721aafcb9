/*
 * Routes many unrelated callbacks through one object that holds a target and an integer kind,
 * where each callback casts the target to the type it expects and forwards to it. onRefresh,
 * execute, handle, apply and the Task-based then switch on kind to choose that type. The other
 * methods ignore kind and assume a fixed target type. These cover UI refreshes, network response
 * handling, IME content insertion, purchase results, splash-screen update checks, event-store
 * transactions, HTTP upload, Crashlytics and Remote Config wiring, and topic subscription. The two
 * final fields are the only state, so a caller must pair each target with the kind and method that
 * match its runtime type; a mismatch surfaces as a ClassCastException at the cast.
 */
package app.dispatch;

import android.content.Context;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.datatransport.cct.internal.ClientMetrics;

import app.callback.ResultCallback;

import app.compat.TaskRunnable;

import android.app.Activity;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.LoadTask;
import app.ui.actions.RefreshTask;
import app.ui.actions.RefreshFragment;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.activities.InstagramLoginActivity;
import com.daldelin.ucdownloader.activities.SplashScreen;
import com.daldelin.ucdownloader.activities.SubscriptionActivity;
import com.daldelin.ucdownloader.activities.SubscriptionTask;
import com.daldelin.ucdownloader.activities.ErrorCodes;
import com.daldelin.ucdownloader.activities.UpdateCheckListener;
import com.daldelin.ucdownloader.utils.RemoteConfigReader;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.ApiResultTask;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;

import com.android.billingclient.api.PurchasesResponseListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.reactivex.rxjava3.functions.Action;

import app.followers.FollowingFragment;
import app.followers.FollowersFragment;

import org.json.JSONArray;
import org.json.JSONObject;


import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.data.StringPair;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

/**
 * One class implements eight callback interfaces, so a single instance can be handed to whichever
 * API needs a listener, and the kind chosen at construction decides the behaviour.
 */
public final class TaskDispatcher
        implements SwipeRefreshLayout.OnRefreshListener,
        Action,
        PurchasesResponseListener,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Deferred.DeferredHandler,
        Continuation,
        SuccessContinuation {

    /**
     * The object every callback acts on; its expected runtime type depends on kind and on which
     * method is called, ranging from an Activity or fragment to a store, map, latch, Callable or
     * topic String.
     */
    public final Object target;
    /**
     * Read only by onRefresh, execute, handle, apply and then(Task); every other method uses
     * target the same way whatever kind holds.
     */
    public final int kind;

    /**
     * Nothing checks that target fits kind, so a wrong pairing is only found later when a callback
     * casts the target.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 reloads the login page, kinds 7 and 8 fetch the next page of followers or following,
     * and any other kind restarts loading in a RefreshFragment.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                ((InstagramLoginActivity) target).reloadPage();
                break;
            case 7:
                FollowersFragment f = (FollowersFragment) target;
                // getClass() on a null target throws NullPointerException here, outside the try
                // block, so it escapes the listener.
                f.getClass();
                try {
                    // The next page is loaded only while endCursor is non-empty; with an empty
                    // cursor the branch does nothing, and a null cursor throws into the catch,
                    // which stops the spinner.
                    if (!f.endCursor.equals("")) {
                        f.loadFollowers();
                        ((SwipeRefreshLayout) f.binding.swipeRefreshLayout).setRefreshing(false);
                    }
                } catch (Exception e) {
                    ((SwipeRefreshLayout) f.binding.swipeRefreshLayout).setRefreshing(false);
                    // Failures are printed and swallowed, so a broken load never propagates out of
                    // the refresh callback.
                    e.printStackTrace();
                }
                break;
            case 8:
                FollowingFragment g = (FollowingFragment) target;
                g.getClass();
                try {
                    // Same rule as the followers branch: load only with a non-empty endCursor, and
                    // stop the spinner on any exception.
                    if (!g.endCursor.equals("")) {
                        g.loadFollowing();
                        ((SwipeRefreshLayout) g.binding.swipeRefreshLayout).setRefreshing(false);
                    }
                } catch (Exception e) {
                    ((SwipeRefreshLayout) g.binding.swipeRefreshLayout).setRefreshing(false);
                    e.printStackTrace();
                }
                break;
            default:
                // The default branch shows the spinner, starts LoadTask in mode 0, and schedules
                // RefreshTask in mode 1 to run later.
                RefreshFragment r = (RefreshFragment) target;
                r.getClass();
                try {
                    r.swipeRefreshLayout.setRefreshing(true);
                    new LoadTask(r, r.requireActivity(), 0).execute(new Void[0]);
                    // Handler() without arguments binds to the calling thread's Looper, so
                    // RefreshTask runs on that thread 2000 ms (2 s) after this line.
                    new Handler().postDelayed(new RefreshTask(r, 1), 2000L);
                } catch (Exception e) {
                    // Any failure is handed to TaskRunnable mode 20 together with the fragment and
                    // the exception, and it runs on the UI thread.
                    r.requireActivity().runOnUiThread(new TaskRunnable(20, r, e));
                }
                break;
        }
    }

    /**
     * The target must be an Activity; the loaded flag is forwarded unchanged to ApiResultTask.
     */
    public void notifyActivity(boolean loaded) {
        Activity a = (Activity) target;
        // Posting to the main looper runs ApiResultTask on the main thread, whichever thread calls this.
        new Handler(Looper.getMainLooper())
                .post(new ApiResultTask(a, loaded));
    }

    /**
     * Parses a JSON reply and reports one of three outcomes on the main thread: media found, null
     * data, or error. The callback sits two levels down, because this target is itself a
     * TaskDispatcher whose target is another TaskDispatcher.
     */
    public void handleResponse(String encryptedData) {
        final TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        Log.d("EncryptionAndNetworkRequest", "Encrypted Data: " + encryptedData);
        final TaskDispatcher callback = (TaskDispatcher) dispatcher.target;

        try {
            if (encryptedData != null) {
                Log.d("LOGClipboard111111 clip", "Response: " + encryptedData);

                // A malformed body throws JSONException here, which lands in the catch and is
                // reported as TaskRunnable mode 27.
                JSONObject jsonObject = new JSONObject(encryptedData);
                // A missing "error" key counts as success, as does an "error" value of false; only
                // a true value takes the error branch.
                if (!jsonObject.has("error") || !jsonObject.getBoolean("error")) {
                    JSONArray medias = jsonObject.getJSONArray("medias");
                    String source = jsonObject.getString("source");
                    // For example, source "a", author "b" and a clock of 1000 ms give the file
                    // name "a_b_1000".
                    String fileName = source + "_" + jsonObject.getString("author") + "_" + System.currentTimeMillis();
                    // getJSONArray and getString throw if "medias", "source" or "author" is
                    // absent, so an incomplete success body still ends in the catch below.
                    new Handler(Looper.getMainLooper())
                            .post(new androidx.work.impl.ApiMediaDownload(source, medias, fileName, callback, 2));
                } else {
                    String errorMessage = jsonObject.getString("message");
                    // The server's message is thrown so that it reaches the same mode-27 path as
                    // every other failure.
                    throw new IllegalArgumentException(errorMessage);
                }
            } else {
                // A null response is reported through TaskRunnable mode 26, which receives the
                // null value itself.
                new Handler(Looper.getMainLooper())
                        .post(new TaskRunnable(26, callback, encryptedData));
            }
        } catch (Exception e) {
            // Exceptions are posted to the main looper rather than thrown, so the caller's thread
            // never sees them.
            new Handler(Looper.getMainLooper())
                    .post(new TaskRunnable(27, callback, e));
        }
    }

    /**
     * Turns content committed by an input method into a ClipData and offers it to the target View;
     * it returns false when the permission request fails.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        View view = (View) target;

        // Flag 1 asks for read permission on the content before it is passed on
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            // When flag bit 1 is set and the permission request throws, the content is dropped and
            // false is returned before anything reaches the view.
            try {
                ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return false; // return early
            }

            Parcelable p = (Parcelable) ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.impl).getInputContentInfo();
            // The caller's Bundle is copied rather than modified, and a null Bundle becomes an
            // empty one, so the put below never touches the caller's object.
            opts =
                    opts == null
                            ? new Bundle()
                            : new Bundle(opts);
            // The raw InputContentInfo travels in the extras under this key so the receiving view
            // can reach it.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
        }

        // Wrap the content in a ClipData and hand it to the view together with its link Uri and extras
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(
                new ClipData(
                        ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.impl).getDescription(),
                        new ClipData.Item(((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.impl).getContentUri())),
                2);

        // The link Uri is passed on as it is, including when it is null.
        Uri linkUri = ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.impl).getLinkUri();
        ((ContentInfoCompat.BuilderCompat31Impl) builder.builderCompat).setLinkUri(linkUri);

        ((ContentInfoCompat.BuilderCompat31Impl) builder.builderCompat).setExtras(opts);

        // Returns true only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(view, ((ContentInfoCompat.BuilderCompat31Impl) builder.builderCompat).build())
                == null;
    }

    /**
     * Shows the status text in place of the plan list, shows a dialog if possible, and records the
     * ad-free state in preferences.
     */
    public void showAdsRemovedDialog() {
        SubscriptionActivity a = (SubscriptionActivity) target;
        a.getClass();
        System.out.println("mypurchase 4 = ");
        ((TextView) a.binding.statusText).setVisibility(View.VISIBLE);
        ((RecyclerView) a.binding.planList).setVisibility(View.GONE);

        // A dialog on a finishing Activity can fail with BadTokenException, so it is skipped then;
        // the preference below is still written.
        if (!a.isFinishing()) {
            android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(a);
            b.setTitle(R.string.removeads);
            b.setMessage(R.string.adsareremoved);
            b.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
            b.show();
        }

        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a read right after this sees the new value.
        SharedPreferences.Editor edit = a.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit();
        edit.putString("inappads", "ppp");
        edit.apply();
    }

    /**
     * Kind 14 deletes old events, 15 runs a StoreFunction, 16 collects dropped-event counts into
     * ClientMetrics, and any other kind schedules work for every stored TransportContext.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 14:
                SQLiteEventStore store = (SQLiteEventStore) target;
                // Example: clock value 10000 minus a clean-up age of 3000 gives a cutoff of 7000.
                long cutoff = ((com.google.android.datatransport.runtime.time.Clock) store.clock).getTime() - store.config.eventCleanUpAge;
                // The cutoff is passed to CleanUpFunction inside the store's own transaction, and
                // the Integer it yields is returned.
                return ((Integer) store.inTransaction(new SQLiteEventStore.CleanUpFunction(store, cutoff))).intValue();
            case 15:
                // Kind 15 reaches its store through SQLiteEventStore.StoreReference.store.
                SQLiteEventStore targetStore = (SQLiteEventStore) ((SQLiteEventStore.StoreReference) target).store;
                // getClass() here only forces a NullPointerException when the referenced store is
                // null.
                targetStore.getClass();
                targetStore.inTransaction(
                        new SQLiteEventStore.StoreFunction(targetStore, 0));
                return null;
            case 16:
                SQLiteEventStore metricsStore = (SQLiteEventStore) target;
                metricsStore.getClass();
                ClientMetrics.Builder metrics = new ClientMetrics.Builder(6);
                Map map = new HashMap();
                SQLiteDatabase database = metricsStore.getDb();
                // setTransactionSuccessful is reached only after the cursor function returns, so
                // an exception from the query leaves the transaction unmarked when endTransaction
                // runs in the finally block.
                database.beginTransaction();
                try {
                    // CursorFunction fills map with the dropped counts and returns the
                    // ClientMetrics that becomes the result of kind 16.
                    ClientMetrics result = (ClientMetrics) SQLiteEventStore.tryWithCursor(
                            database.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new SQLiteEventStore.CursorFunction(
                                    metricsStore, 7, map, metrics));
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                // The default kind's target is a WorkInitializer, whose store and scheduler must
                // both be set.
                WorkInitializer initializer = (WorkInitializer) target;
                SQLiteEventStore eventStore = (SQLiteEventStore) initializer.store;
                eventStore.getClass();
                // QueryFunction with 23 runs inside a store transaction and yields the
                // TransportContexts that are scheduled below.
                Iterable<TransportContext> iterable =
                        (Iterable<TransportContext>) eventStore.inTransaction(
                                new SQLiteEventStore.QueryFunction(
                                        23));
                Iterator<TransportContext> iterator = iterable.iterator();
                // Each element is passed to initializer.scheduler with 1 and false.
                while (iterator.hasNext()) {
                    ((WorkScheduler) initializer.scheduler).schedule(iterator.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 22 records a Crashlytics native component once its provider resolves; any other kind
     * subscribes a Crashlytics listener to Remote Config rollout updates.
     */
    @Override
    public void handle(Provider provider) {
        switch (kind) {
            case 22:
                CrashlyticsNativeComponentDeferredProxy nativeComponent = (CrashlyticsNativeComponentDeferredProxy) target;
                nativeComponent.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // provider.get() is called only now, when the deferred dependency has become
                // available.
                CrashlyticsNativeComponent nativeApi = (CrashlyticsNativeComponent) provider.get();
                // Kind 22 stores the provider's value in nativeComponent.availableNativeComponent.
                nativeComponent.availableNativeComponent.set(nativeApi);
                break;
            default:
                CrashlyticsRemoteConfigListener subscriber = (CrashlyticsRemoteConfigListener) target;
                FirebaseRemoteConfigInterop component = (FirebaseRemoteConfigInterop) provider.get();
                RemoteConfigComponent remoteConfig = (RemoteConfigComponent) component;
                // The subscriber joins the "firebase" namespace handler's set before the activated
                // configs are read, so it is registered before the publish below.
                RolloutsStateSubscriptionsHandler rollouts = remoteConfig.get("firebase").rolloutsStateSubscriptionsHandler;
                ((Set) rollouts.subscribers).add(subscriber);
                // The cached activated config arrives as a Task, and PublishListener sends it to
                // this subscriber on the handler's executor once it succeeds.
                Task rolloutsTask = ((ConfigCacheClient) rollouts.activatedConfigsCache).get();
                rolloutsTask.addOnSuccessListener(
                        (Executor) rollouts.executor,
                        new RolloutsStateSubscriptionsHandler.PublishListener(rollouts, rolloutsTask, subscriber));
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                break;
        }
    }

    /**
     * Kind 13 sends one batched log request as a gzip JSON POST and maps the outcome to an
     * HttpResponse; any other kind groups cursor rows into the Map target.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (kind) {
                case 13:
                    CctTransportBackend.HttpResponse result;
                    CctTransportBackend backend = (CctTransportBackend) target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
                    backend.getClass();
                    URL url = request.url;
                    String tag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }

                    // The connect timeout is fixed and the read timeout comes from the backend, as
                    // the comment below says.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from
                    // backend.readTimeout.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; the 301, 302 and 307 cases below return the
                    // Location to the caller instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    try {
                        // try-with-resources closes the gzip stream before the connection stream,
                        // and closing it writes the gzip trailer before the body is complete.
                        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                            DataEncoder encoder = backend.dataEncoder;
                            BatchedLogRequest requestBody = request.requestBody;
                            encoder.encode(
                                    new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)),
                                    requestBody);
                        }
                    } catch (ConnectException | UnknownHostException e1) {
                        // ConnectException and UnknownHostException are IOExceptions, so this
                        // catch has to come first; otherwise connection failures would get 400
                        // instead of 500.
                        Logging.e(
                                "CctTransportBackend",
                                "Couldn't open connection, returning with 500",
                                e1);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        // Encoding failures and any other write error become a 400 response object
                        // rather than a thrown exception.
                        Logging.e(
                                "CctTransportBackend",
                                "Couldn't encode request, returning with 400",
                                e2);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }

                    // getResponseCode can throw IOException; that leaves through the outer catch
                    // and is rethrown unchanged.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    Logging.d(
                            "CctTransportBackend",
                            "Content-Type: %s",
                            httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d(
                            "CctTransportBackend",
                            "Content-Encoding: %s",
                            httpURLConnection.getHeaderField("Content-Encoding"));

                    // For a 301, 302 or 307 status the Location header is turned into a URL, and
                    // the wait time is 0.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                    }

                    // Any other status apart from 200 returns with no redirect URL and a wait time
                    // of 0.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }

                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        // The body is wrapped for decompression only when the server's
                        // Content-Encoding is exactly "gzip".
                        InputStream gZIPInputStream =
                                "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream;
                        try {
                            // nextRequestWaitMillis from the JSON body becomes the third value of
                            // the HttpResponse.
                            long nextRequestMillis =
                                    LogResponse.fromJson(
                                                    new BufferedReader(
                                                            new InputStreamReader(gZIPInputStream)))
                                            .nextRequestWaitMillis;
                            result = new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                        } catch (Throwable th) {
                            // Closes the stream and keeps any close failure as a suppressed
                            // exception, as try-with-resources would, then rethrows the original
                            // error.
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (gZIPInputStream != null) {
                            gZIPInputStream.close();
                        }
                    }
                    return result;

                default:
                    // The target must be a Map from Long keys to Sets; for example, rows (5,a,b),
                    // (5,c,d) and (7,e,f) give 5 mapping to {(a,b),(c,d)} and 7 mapping to
                    // {(e,f)}.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    // Reads from the cursor's current position to the end; column 0 is the key and
                    // columns 1 and 2 form the pair.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set =
                                (Set) map.get(j);
                        // A Set is created the first time a key is seen, so later rows with that
                        // key add to the same Set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        set.add(new
                                StringPair(
                                cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from either branch leave apply unwrapped, even though the
            // interface method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sorts the result of a purchase query: any purchase marks the app as purchased and passes
     * each one on, while an empty list shows the plans and saves the non-premium state.
     */
    @Override
    public void onQueryPurchasesResponse(
            billing.BillingResult billingResult, List list) {
        ErrorCodes task = (ErrorCodes) target;
        task.getClass();
        System.out.println("mypurchase 6.5 = ");
        // A null list throws NullPointerException here, because size() is called without a check.
        if (list.size() > 0) {
            // ToastUtils.isPurchased is a static flag, so every reader in the process sees it as
            // soon as it is set.
            ToastUtils.isPurchased = true;
            SubscriptionActivity a = (SubscriptionActivity) task.host;
            ((RecyclerView) a.binding.planList).setVisibility(View.GONE);
            // Items in the raw list are treated as Purchase objects and passed one at a time to
            // handlesAlreadyPurchased.
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                ((SubscriptionActivity) task.host)
                        .handlesAlreadyPurchased(it.next());
            }
        } else {
            // The flag is cleared before the views change, so readers see false even before the
            // plan list appears.
            ToastUtils.isPurchased = false;
            System.out.println("mypurchase ttt = ");
            ((TextView) ((SubscriptionActivity) task.host).binding.statusText)
                    .setVisibility(View.GONE);
            ((RecyclerView) ((SubscriptionActivity) task.host).binding
                    .planList)
                    .setVisibility(View.VISIBLE);
            ((SubscriptionActivity) task.host)
                    .runOnUiThread(
                            new SubscriptionTask(task, 2));
            // The billing response code is printed only on this empty-list path.
            System.out.println("mypurchase 4 = " + billingResult.responseCode);
            // The non-premium state is saved through RemoteConfigReader after SubscriptionTask
            // mode 2 has been passed to runOnUiThread.
            new
                    RemoteConfigReader((SubscriptionActivity) task.host).savePremiumState("nnn");
        }
    }

    /**
     * Marks the splash screen as checking for an update, then requests update info, with listener
     * mode 1 for success and mode 0 for failure.
     */
    @Override
    public void run() {
        SplashScreen a = (SplashScreen) target;
        a.getClass();
        try {
            SplashScreen.setCheckingUpdate(a, true);

            try {
                a.appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new UpdateCheckListener(a, 1))
                        .addOnFailureListener(new UpdateCheckListener(a, 0));
            } catch (Exception e) {
                // If getAppUpdateInfo throws before any listener is attached, startup continues at
                // once, so the splash screen does not wait for a callback that will never come.
                e.printStackTrace();
                a.continueStartup();
            }
        } catch (Throwable th) {
            // The outer catch logs anything thrown, including a failure from setCheckingUpdate or
            // continueStartup, and keeps it from propagating.
            Log.e("SplashScreenErrorYTDLP", "failed ", th);
            th.printStackTrace();
        }
    }

    // ===== Continuation =====
    @Override
    public Object then(Task task) throws Exception {
        // Kind 24 handles a Crashlytics enqueue result, 25 releases a latch, 26 chains a Task from
        // a Callable, and any other kind runs a Runnable and returns a completed Task.
        switch (kind) {
            case 24:
                DataTransportCrashlyticsReportSender reportSender = (DataTransportCrashlyticsReportSender) target;
                reportSender.getClass();
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId report =
                            (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.DEFAULT_LOGGER;
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                    File file = report.reportFile;
                    // If the report file cannot be deleted, only a warning is logged; a successful
                    // enqueue still returns true.
                    if (file.delete()) {
                        logger.d("Deleted report file: " + file.getPath());
                    } else {
                        logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    return true;
                }
                // A failed enqueue returns false and logs the task's exception, and the report
                // file is left in place.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            case 25:
                ((CountDownLatch) target).countDown();
                return null;
            case 26:
                // The Callable's result must be a Task, so the continuation chains onto the Task
                // it produces.
                return (Task) ((Callable) target).call();
            default:
                ((Runnable) target).run();
                // Tasks.forResult(null) returns a Task that has already completed, so the chain
                // goes on as soon as the Runnable returns.
                return Tasks.forResult(null);
        }
    }

    // ===== SuccessContinuation =====
    @Override
    public Task then(Object input) {
        // The target is the topic name and the input is the TopicsSubscriber; the operation is
        // queued under the store's lock so that concurrent writers to the queue are serialized.
        String topic = (String) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) input;
        subscriber.getClass();
        TopicOperation operation = new TopicOperation("S", topic);
        TopicsStore store = subscriber.store;
        synchronized (store) {
            store.topicOperationsQueue.add(operation.serializedString);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // The completion source is registered before subscriber.startTopicsSyncIfNecessary() runs. The returned task
        // completes only when that source does.
        subscriber.addToPendingOperations(operation, taskCompletionSource);
        Task task = taskCompletionSource.getTask();
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    /**
     * Because the type parameter is erased, the cast performs no check and any Throwable is thrown
     * as it is. The RuntimeException return type lets callers write throw rethrow(x), but the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
