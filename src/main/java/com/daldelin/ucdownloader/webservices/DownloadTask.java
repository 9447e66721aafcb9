/*
 * Runs one action on whatever thread calls run, picked by the id fixed at construction, and every
 * branch reads the shared static DownloadVideosMain.activity, so that field must be set before
 * run. Branch 3 is the only one doing I/O: it builds an OkHttp client with a persistent cookie jar
 * and blocks while it posts DownloadVideosMain.searchQuery as a multipart form to api/ajaxSearch
 * under X2DOWNLOAD_BASE_URL. A non-empty "data" field leads to a UI-thread TaskRunnable that
 * receives a title and an edited script, and any failure leads to DownloadVideosMain.showError.
 */
package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.os.Looper;

import app.compat.TaskRunnable;

import network.RequestInterceptor;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Runnable whose work is chosen by taskId. Ids 1 and 2 show a toast, id 3 runs a blocking search
 * request, and every other id, including unlisted ones, shows the same R.string.somthing toast on
 * DownloadVideosMain.activity.
 */
public final class DownloadTask implements Runnable {

    public final int taskId;

    /**
     * The id is final, so one instance performs the same branch every time run is called.
     */
    public DownloadTask(int id) {
        this.taskId = id;
    }

    @Override
    public final void run() {

        // Only id 3 touches the network; every other branch makes a single ToastUtils.show call
        // and returns.
        int id = taskId;
        switch (id) {
            case 0:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 1:

                // Id 1 shows a literal instead of a string resource, so this message does not
                // follow the app's translations.
                ToastUtils.show(DownloadVideosMain.activity, "Please Use this url type \"https://www.kuaishou.com/short-video/\"");
                break;
            case 2:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getResources().getString(R.string.somthing_webiste_panele_block));
                break;

            case 3:
                try {

                    // Gives this worker thread a Looper so code it calls can use one;
                    // Looper.prepare throws if the thread already has a Looper, and that exception
                    // lands in the catch below as showError.
                    Looper.prepare();
                    // Cookies set by the server are cached in memory and persisted through the
                    // activity's SharedPreferences, so a later run sends them again.
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.activity));

                    // The interceptor is built with 0, its level is set to 4, and it is then added
                    // to the builder, so every call made by this client passes through it.
                    RequestInterceptor loggingInterceptor = new RequestInterceptor(0);
                    loggingInterceptor.level = 4;
                    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    // Connecting and sending may each take up to 10 seconds, and waiting for data
                    // up to 30; a timeout throws an IOException that ends in showError.
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10, timeUnit);
                    clientBuilder.writeTimeout(10, timeUnit);
                    clientBuilder.readTimeout(30, timeUnit);
                    final OkHttpClient client = clientBuilder.build();
                    // DownloadVideosMain.searchQuery must be set before run; it is sent as form
                    // part q together with the fixed parts vt=home and v=v2.
                    final MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("q", DownloadVideosMain.searchQuery);
                    formBuilder.addFormDataPart("vt", "home");
                    formBuilder.addFormDataPart("v", "v2");
                    final MultipartBody requestBody = formBuilder.build();
                    final Request.Builder requestBuilder = new Request.Builder();
                    // The path is appended directly to X2DOWNLOAD_BASE_URL, so the base must end
                    // with a slash; a URL OkHttp cannot parse throws IllegalArgumentException,
                    // which is also caught below.
                    requestBuilder.url(DownloadVideosMain.X2DOWNLOAD_BASE_URL + "api/ajaxSearch");
                    requestBuilder.header("Cookie", "");
                    requestBuilder.method("POST", requestBody);
                    final Request request = requestBuilder.build();

                    // execute blocks this thread until the response arrives or a timeout fires;
                    // the HTTP status is not inspected, so any body goes on to be parsed.
                    ResponseBody responseBody = client.newCall(
                            request
                    ).execute().body();
                    // A missing body throws NullPointerException here, which the catch turns into
                    // showError.
                    Objects.requireNonNull(responseBody);
                    String responseText = responseBody.string();
                    System.out.println("myurliss resss = " + responseText);
                    // A body that is not a JSON object throws JSONException, so non-JSON replies
                    // also reach showError.
                    JSONObject json = new JSONObject(responseText);
                    // The progress indicator is dismissed only after parsing succeeds; the catch
                    // path calls showError without dismissProgress.
                    DownloadVideosMain.dismissProgress();
                    // A missing or empty data value counts as no result; for example, a reply
                    // holding only a status key goes to showError.
                    if (!json.has("data") || json.getString("data").equals("")) {
                        DownloadVideosMain.showError();

                    } else {
                        // The title is the fixed prefix followed by the millisecond clock, so two
                        // runs a millisecond or more apart get different titles.
                        String title = "Facebook_" + System.currentTimeMillis();
                        // Wrap the page's decoding call so the decoded result is logged to the console
                        String script = json.getString("data").replace("decodeURIComponent(escape(r))", "console.log('Hello'+decodeURIComponent(escape(r)))");
                        // If the exact substring is not in the data, replace leaves script equal to the
                        // data unchanged.
                        System.out.println(script);
                        // The title and the edited script are posted to the UI thread with id 28;
                        // this thread does not wait for that work to run.
                        DownloadVideosMain.activity.runOnUiThread(new TaskRunnable(28, title, script));
                    }

                } catch (Exception e) {
                    // Network, null-body and JSON failures in this branch are all logged and
                    // reported the same way.
                    System.out.println("myurliss err dialog = " + e.getLocalizedMessage());
                    e.printStackTrace();
                    DownloadVideosMain.showError();

                }
                break;
            case 4:

                // Ids 4 through 27 each repeat the body of id 0 word for word, so changing this
                // message means editing every one of these cases as well as the default.
                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 5:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 6:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 7:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 8:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 9:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 10:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 11:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 12:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 13:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 14:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 15:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 16:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 17:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 18:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 19:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 20:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 21:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 22:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 23:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 24:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 25:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 26:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            case 27:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
                break;
            default:

                // Reached for negative ids and for ids above 27.
                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
        }
    }
}
