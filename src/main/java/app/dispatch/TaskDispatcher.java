package app.dispatch;

import COMJgt7.YJKfr_2;

import CogmP.cOC_2;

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

import billing.nJR_2;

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

import q0.coJ_2;

import app.data.COR_2;
import app.data.YJMde_2;
import app.data.StringPair;

/**
 * One class serves many callback interfaces. The kind field selects what each callback does, and
 * target must have the type that branch casts it to, or a ClassCastException is thrown when the
 * callback runs.
 */
public final class TaskDispatcher
        implements SwipeRefreshLayout.OnRefreshListener,
        Action,
        nJR_2,
        s0.aux_2,
        app.data.CoYr4_2,
        i3.aux_2,
        Continuation,
        SuccessContinuation {

    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                ((InstagramLoginActivity) target).reloadPage();
                break;
            case 7:
                FollowersFragment f = (FollowersFragment) target;
                f.getClass();
                try {
                    // Another page is loaded only when endCursor is non-empty. Any failure while
                    // loading stops the spinner.
                    if (!f.endCursor.equals("")) {
                        f.loadFollowers();
                        ((SwipeRefreshLayout) f.binding.swipeRefreshLayout).setRefreshing(false);
                    }
                } catch (Exception e) {
                    ((SwipeRefreshLayout) f.binding.swipeRefreshLayout).setRefreshing(false);
                    e.printStackTrace();
                }
                break;
            case 8:
                FollowingFragment g = (FollowingFragment) target;
                g.getClass();
                try {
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
                // Every kind other than 3, 7 and 8 runs this refresh.
                RefreshFragment r = (RefreshFragment) target;
                r.getClass();
                try {
                    r.swipeRefreshLayout.setRefreshing(true);
                    new LoadTask(r, r.requireActivity(), 0).execute(new Void[0]);
                    // new Handler() binds to the calling thread's Looper, so RefreshTask runs 2000
                    // ms later on that thread.
                    new Handler().postDelayed(new RefreshTask(r, 1), 2000L);
                } catch (Exception e) {
                    // The failure is reported on the UI thread.
                    r.requireActivity().runOnUiThread(new TaskRunnable(20, r, e));
                }
                break;
        }
    }

    public void notifyActivity(boolean loaded) {
        Activity a = (Activity) target;
        // Posting to the main looper runs ApiResultTask on the main thread, whichever thread calls this.
        new Handler(Looper.getMainLooper())
                .post(new ApiResultTask(a, loaded));
    }

    /**
     * This dispatcher's target must be a TaskDispatcher whose own target is also a TaskDispatcher.
     * The inner one receives every result.
     */
    public void handleResponse(String encryptedData) {
        final TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        Log.d("EncryptionAndNetworkRequest", "Encrypted Data: " + encryptedData);
        final TaskDispatcher callback = (TaskDispatcher) dispatcher.target;

        try {
            if (encryptedData != null) {
                Log.d("LOGClipboard111111 clip", "Response: " + encryptedData);

                JSONObject jsonObject = new JSONObject(encryptedData);
                // The response counts as a success when "error" is absent or false. Otherwise its
                // "message" is thrown and handled by the catch below.
                if (!jsonObject.has("error") || !jsonObject.getBoolean("error")) {
                    JSONArray medias = jsonObject.getJSONArray("medias");
                    String source = jsonObject.getString("source");
                    // Example: source "a", author "b" and time 12345 give "a_b_12345".
                    String fileName = source + "_" + jsonObject.getString("author") + "_" + System.currentTimeMillis();
                    new Handler(Looper.getMainLooper())
                            .post(new androidx.work.impl.ApiMediaDownload(source, medias, fileName, callback, 2));
                } else {
                    String errorMessage = jsonObject.getString("message");
                    throw new IllegalArgumentException(errorMessage);
                }
            } else {
                // A null response is posted to callback with kind 26.
                new Handler(Looper.getMainLooper())
                        .post(new TaskRunnable(26, callback, encryptedData));
            }
        } catch (Exception e) {
            // Bad JSON, missing keys and server errors all reach callback with kind 27 on the main
            // looper.
            new Handler(Looper.getMainLooper())
                    .post(new TaskRunnable(27, callback, e));
        }
    }

    public boolean YJN(app.ui.YhZ_2 contentInfo, int flags, Bundle opts) {
        View view = (View) target;

        // Flag 1 asks for read permission on the content before it is passed on
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            // If the permission request throws, the content is not delivered and false is
            // returned.
            try {
                ((YJKfr_2) contentInfo.NJE).YhXde();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return false; // return early
            }

            Parcelable p = (Parcelable) ((YJKfr_2) contentInfo.NJE).EJFgt();
            // The copy keeps the caller's Bundle unchanged when the extra is added.
            opts =
                    opts == null
                            ? new Bundle()
                            : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
        }

        // Wrap the content in a ClipData and hand it to the view together with its link Uri and extras
        app.ui.YhZ_2 builder = new app.ui.YhZ_2(
                new ClipData(
                        ((YJKfr_2) contentInfo.NJE).getDescription(),
                        new ClipData.Item(((YJKfr_2) contentInfo.NJE).YhZ())),
                2);

        Uri linkUri = ((YJKfr_2) contentInfo.NJE).YJN();
        ((cOm2gt5.YhXde_2) builder.NJE).aux(linkUri);

        ((cOm2gt5.YhXde_2) builder.NJE).setExtras(opts);

        // Returns true only when performReceiveContent returns null.
        return androidx.core.view.ViewCompat.performReceiveContent(view, ((cOm2gt5.YhXde_2) builder.NJE).build())
                == null;
    }

    public void showAdsRemovedDialog() {
        SubscriptionActivity a = (SubscriptionActivity) target;
        a.getClass();
        System.out.println("mypurchase 4 = ");
        ((TextView) a.binding.statusText).setVisibility(0);
        ((RecyclerView) a.binding.planList).setVisibility(8);

        // The dialog is shown only while the activity is not finishing. The preference below is
        // written either way.
        if (!a.isFinishing()) {
            android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(a);
            b.setTitle(R.string.removeads);
            b.setMessage(R.string.adsareremoved);
            b.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
            b.show();
        }

        a.getSharedPreferences("whatsapp_pref", 0).edit();
        SharedPreferences.Editor edit = a.getSharedPreferences("whatsapp_pref", 0).edit();
        // Stores "ppp" under "inappads".
        edit.putString("inappads", "ppp");
        edit.apply();
    }

    @Override
    public Object YhZ() {
        switch (kind) {
            case 14:
                COR_2 store = (COR_2) target;
                // Example: clock value 10000 minus YhZ 3000 gives a cutoff of 7000.
                long cutoff = ((app.clock.YhZ_2) store.NJE).aux() - store.NJT.YhZ;
                return ((Integer) store.coJ(new YJMde_2(store, cutoff))).intValue();
            case 15:
                // Kind 15 reaches its store through coJ_2.EJFgt.
                COR_2 targetStore = (COR_2) ((coJ_2) target).EJFgt;
                targetStore.getClass();
                targetStore.coJ(
                        new r0.EJFgt_2(targetStore, 0));
                return null;
            case 16:
                COR_2 metricsStore = (COR_2) target;
                metricsStore.getClass();
                cOC_2 metrics = new cOC_2(6);
                Map map = new HashMap();
                SQLiteDatabase database = metricsStore.ahx();
                // setTransactionSuccessful is reached only when the query and the mapping both
                // finish, and endTransaction always runs.
                database.beginTransaction();
                try {
                    o0.aux_2 result = (o0.aux_2) COR_2.Com5w2(
                            database.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new zpt3.EJFgt_2(
                                    metricsStore, 7, map, metrics));
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                q0.CoYr4_2 initializer = (q0.CoYr4_2) target;
                COR_2 eventStore = (COR_2) initializer.Ahx;
                eventStore.getClass();
                Iterable<l0.CoYr4_2> iterable =
                        (Iterable<l0.CoYr4_2>) eventStore.coJ(
                                new COH1.aux_2(
                                        23));
                Iterator<l0.CoYr4_2> iterator = iterable.iterator();
                // Each element is passed to initializer.ahx with 1 and false.
                while (iterator.hasNext()) {
                    ((q0.YhZ_2) initializer.ahx).aux(iterator.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public void ahx(i3.YhZ_2 provider) {
        switch (kind) {
            case 22:
                m2.Ahx_2 nativeComponent = (m2.Ahx_2) target;
                nativeComponent.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                m2.aux_2 nativeApi = (m2.aux_2) provider.get();
                // Kind 22 stores the provider's value in nativeComponent.Ahx.
                nativeComponent.Ahx.set(nativeApi);
                break;
            default:
                m2.YhZ_2 subscriber = (m2.YhZ_2) target;
                g4.aux_2 component = (g4.aux_2) provider.get();
                d4.YJKfr_2 remoteConfig = (d4.YJKfr_2) component;
                o3.NJT_2 rollouts = remoteConfig.Ahx("firebase").CoYr4;
                ((Set) rollouts.NJT).add(subscriber);
                Task rolloutsTask = ((e4.YJN_2) rollouts.nJF).Ahx();
                rolloutsTask.addOnSuccessListener(
                        (Executor) rollouts.nJR,
                        new f4.Ahx_2(rollouts, rolloutsTask, subscriber));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        try {
            switch (kind) {
                case 13:
                    j0.YhZ_2 result;
                    j0.YhXde_2 backend = (j0.YhXde_2) target;
                    j0.Ahx_2 eventBackendResponse = (j0.Ahx_2) input;
                    backend.getClass();
                    URL url = eventBackendResponse.aux;
                    String tag = c2.Ahx_2.cOPde("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }

                    HttpURLConnection httpURLConnection = (HttpURLConnection) eventBackendResponse.aux.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from
                    // backend.YJMde.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.YJMde);
                    httpURLConnection.setDoOutput(true);
                    // With this off, a redirect reaches the redirect branch below instead of being
                    // followed without the caller knowing.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

                    String apiKey = eventBackendResponse.ahx;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Failures are turned into status codes with no URL and a 0 ms wait: 500 when
                    // the host cannot be reached, and 400 when the body cannot be encoded or
                    // written.
                    try {
                        // Closing the gzip stream writes its trailer before the response code is
                        // read, so the server gets a complete body.
                        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                            l1.aux_2 encoder = backend.aux;
                            k0.NUPju_2 requestBody = eventBackendResponse.Ahx;
                            encoder.YhXde(
                                    new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)),
                                    requestBody);
                        }
                    } catch (ConnectException | UnknownHostException e1) {
                        c2.Ahx_2.EJFgt(
                                "CctTransportBackend",
                                "Couldn't open connection, returning with 500",
                                e1);
                        return new j0.YhZ_2(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        c2.Ahx_2.EJFgt(
                                "CctTransportBackend",
                                "Couldn't encode request, returning with 400",
                                e2);
                        return new j0.YhZ_2(400, null, 0L);
                    }

                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = c2.Ahx_2.cOPde("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    c2.Ahx_2.YJN(
                            "CctTransportBackend",
                            "Content-Type: %s",
                            httpURLConnection.getHeaderField("Content-Type"));
                    c2.Ahx_2.YJN(
                            "CctTransportBackend",
                            "Content-Encoding: %s",
                            httpURLConnection.getHeaderField("Content-Encoding"));

                    // Redirects are not followed automatically, so 301, 302 and 307 return the
                    // Location header as a new URL for the caller. A missing Location makes new
                    // URL throw.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new j0.YhZ_2(responseCode, new URL(headerField), 0L);
                    }

                    // Any other status returns without reading the body and with a 0 ms
                    // next-request delay.
                    if (responseCode != 200) {
                        return new j0.YhZ_2(responseCode, null, 0L);
                    }

                    // The body is decompressed only when the server labels it gzip. Otherwise the
                    // raw stream is parsed.
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        InputStream gZIPInputStream =
                                "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream;
                        // These closes follow try-with-resources. A close failure is added as
                        // suppressed, so the parse error is the one that propagates.
                        try {
                            long nextRequestMillis =
                                    k0.nJH_2.aux(
                                                    new BufferedReader(
                                                            new InputStreamReader(gZIPInputStream)))
                                            .aux;
                            result = new j0.YhZ_2(responseCode, null, nextRequestMillis);
                        } catch (Throwable th) {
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
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    // Rows are grouped by the long in column 0. A key's set is created the first
                    // time the key is seen, so repeated keys add to the set rather than replace
                    // it.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set =
                                (Set) map.get(j);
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
            // Every throwable, including an IOException from the connection, leaves apply as it
            // is, without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void aux(
            billing.BillingResult billingResult, List list) {
        ErrorCodes task = (ErrorCodes) target;
        task.getClass();
        System.out.println("mypurchase 6.5 = ");
        // A non-empty purchase list hides the plans and sends each purchase to
        // handlesAlreadyPurchased. An empty list shows the plans and saves "nnn".
        if (list.size() > 0) {
            ToastUtils.isPurchased = true;
            SubscriptionActivity a = (SubscriptionActivity) task.host;
            ((RecyclerView) a.binding.planList).setVisibility(8);
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                ((SubscriptionActivity) task.host)
                        .handlesAlreadyPurchased(it.next());
            }
        } else {
            ToastUtils.isPurchased = false;
            System.out.println("mypurchase ttt = ");
            ((TextView) ((SubscriptionActivity) task.host).binding.statusText)
                    .setVisibility(8);
            ((RecyclerView) ((SubscriptionActivity) task.host).binding
                    .planList)
                    .setVisibility(0);
            ((SubscriptionActivity) task.host)
                    .runOnUiThread(
                            new SubscriptionTask(task, 2));
            System.out.println("mypurchase 4 = " + billingResult.responseCode);
            new
                    RemoteConfigReader((SubscriptionActivity) task.host).savePremiumState("nnn");
        }
    }

    @Override
    public void run() {
        SplashScreen a = (SplashScreen) target;
        a.getClass();
        try {
            // The checking flag is set before the update request starts. If the request throws at
            // once, startup continues directly.
            SplashScreen.setCheckingUpdate(a, true);

            try {
                a.appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new UpdateCheckListener(a, 1))
                        .addOnFailureListener(new UpdateCheckListener(a, 0));
            } catch (Exception e) {
                e.printStackTrace();
                a.continueStartup();
            }
        } catch (Throwable th) {
            // Any other failure is only logged, and startup is not continued here.
            Log.e("SplashScreenErrorYTDLP", "failed ", th);
            th.printStackTrace();
        }
    }

    // ===== Continuation =====
    @Override
    public Object then(Task task) throws Exception {
        switch (kind) {
            case 24:
                u2.YhZ_2 reportSender = (u2.YhZ_2) target;
                reportSender.getClass();
                // Returns true once the report is enqueued, even when its file cannot be deleted.
                if (task.isSuccessful()) {
                    p2.aux_2 report =
                            (p2.aux_2) task.getResult();
                    m2.YhXde_2 logger = m2.YhXde_2.aux;
                    logger.ahx("Crashlytics report successfully enqueued to DataTransport: " + report.Ahx);
                    File file = report.ahx;
                    if (file.delete()) {
                        logger.ahx("Deleted report file: " + file.getPath());
                    } else {
                        logger.YJKfr("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            case 25:
                ((CountDownLatch) target).countDown();
                return null;
            case 26:
                // Kind 26 returns the callable's own Task, so it can be chained.
                return (Task) ((Callable) target).call();
            default:
                ((Runnable) target).run();
                // Runs the Runnable, then returns an already-completed Task with a null result.
                return Tasks.forResult(null);
        }
    }

    // ===== SuccessContinuation =====
    @Override
    public Task then(Object input) {
        String topic = (String) target;
        o3.prn_2 subscriber = (o3.prn_2) input;
        subscriber.getClass();
        o3.nJH_2 operation = new o3.nJH_2("S", topic);
        o3.NJI_2 store = subscriber.YJKfr;
        // The store is changed only while holding its lock.
        synchronized (store) {
            store.Ahx.aux(operation.ahx);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // The completion source is registered before subscriber.YJKfr() runs. The returned task
        // completes only when that source does.
        subscriber.aux(operation, taskCompletionSource);
        Task task = taskCompletionSource.getTask();
        subscriber.YJKfr();
        return task;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave apply, which cannot declare checked
     * exceptions. The RuntimeException return type only lets callers write "throw rethrow(...)";
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
