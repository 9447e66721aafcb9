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

import java.io.PrintStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Runnable whose work is chosen by taskId. Ids 1 and 2 show a toast, id 3 runs a blocking search
 * request, and every other id, including unlisted ones, makes the same pRnki_2.cOC call on
 * DownloadVideosMain.activity with R.string.somthing.
 */
public final class DownloadTask implements Runnable {

    public final int taskId;

    public DownloadTask(int id) {
        this.taskId = id;
    }

    @Override
    public final void run() {

        int id = taskId;
        switch (id) {
            case 0:

                Activity activityslolly = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly, activityslolly.getString(R.string.somthing));
                break;
            case 1:

                // The toast text tells the user which URL form is accepted.
                ToastUtils.show(DownloadVideosMain.activity, "Please Use this url type \"https://www.kuaishou.com/short-video/\"");
                break;
            case 2:

                ToastUtils.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getResources().getString(R.string.somthing_webiste_panele_block));
                break;

            case 3:
                try {

                    // Looper.prepare throws if this thread already has a Looper. That exception
                    // lands in the catch below and shows the error, so case 3 needs a thread that
                    // has not prepared one.
                    Looper.prepare();
                    // Cookies are kept in the activity's SharedPreferences, so they carry over
                    // between runs and app restarts.
                    PersistentCookieJar myCookiejar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.activity));

                    RequestInterceptor httpLoggingInterceptor = new RequestInterceptor(0);
                    httpLoggingInterceptor.level = 4;
                    final OkHttpClient.Builder addInterceptor = new OkHttpClient.Builder();
                    addInterceptor.cookieJar(myCookiejar);
                    addInterceptor.addInterceptor(httpLoggingInterceptor);
                    // Two of the timeouts are 10 seconds and one is 30 seconds.
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    addInterceptor.connectTimeout(10, timeUnit);
                    addInterceptor.writeTimeout(10, timeUnit);
                    addInterceptor.readTimeout(30, timeUnit);
                    final OkHttpClient oKHttpClient = addInterceptor.build();
                    final MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("q", DownloadVideosMain.searchQuery);
                    formBuilder.addFormDataPart("vt", "home");
                    formBuilder.addFormDataPart("v", "v2");
                    final MultipartBody requestBody = formBuilder.build();
                    final Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(DownloadVideosMain.X2DOWNLOAD_BASE_URL + "api/ajaxSearch");
                    requestBuilder.header("Cookie", "");
                    requestBuilder.method("POST", requestBody);
                    final Request okHttpRequest = requestBuilder.build();

                    // This is a synchronous network call. Android throws
                    // NetworkOnMainThreadException on the UI thread, so this runnable must run on
                    // a worker thread.
                    ResponseBody responseBody = oKHttpClient.newCall(
                            okHttpRequest
                    ).execute().body();
                    // A missing body becomes a NullPointerException here and is handled by the
                    // catch like any other failure.
                    Objects.requireNonNull(responseBody);
                    String object1 = responseBody.string();
                    PrintStream out = System.out;
                    out.println("myurliss resss = " + object1);
                    // Text that is not a JSON object throws JSONException and goes to the catch.
                    // Because of that, dismissProgress below runs only once the body has parsed.
                    JSONObject obj = new JSONObject(object1);
                    DownloadVideosMain.dismissProgress();
                    // An absent or empty "data" field counts as no result.
                    if (!obj.has("data") || obj.getString("data").equals("")) {
                        DownloadVideosMain.showError();

                    } else {
                        // The title is "Facebook_" followed by the current epoch milliseconds, so
                        // two runs in the same millisecond get the same title.
                        String title = "Facebook_" + System.currentTimeMillis();
                        // Wrap the page's decoding call so the decoded result is logged to the console
                        String s = obj.getString("data").replace("decodeURIComponent(escape(r))", "console.log('Hello'+decodeURIComponent(escape(r)))");
                        // If the exact substring is not in the data, replace leaves s equal to the
                        // data unchanged.
                        out.println(s);
                        // TaskRunnable touches UI state, so it is posted to the UI thread. It gets
                        // id 28, the title and the rewritten script.
                        DownloadVideosMain.activity.runOnUiThread(new TaskRunnable(28, title, s));
                    }

                } catch (Exception e) {
                    // Every failure in case 3, from Looper.prepare through JSON parsing, ends
                    // here. The only user-visible result is showError.
                    System.out.println("myurliss err dialog = " + e.getLocalizedMessage());
                    e.printStackTrace();
                    DownloadVideosMain.showError();

                }
                break;
            case 4:

                Activity activityslolly7 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly7, activityslolly7.getString(R.string.somthing));
                break;
            case 5:

                Activity activityslolly8 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly8, activityslolly8.getString(R.string.somthing));
                break;
            case 6:

                Activity activityslolly9 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly9, activityslolly9.getString(R.string.somthing));
                break;
            case 7:

                Activity activityslolly10 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly10, activityslolly10.getString(R.string.somthing));
                break;
            case 8:

                Activity activityslolly11 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly11, activityslolly11.getString(R.string.somthing));
                break;
            case 9:

                Activity activityslolly12 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly12, activityslolly12.getString(R.string.somthing));
                break;
            case 10:

                Activity activityslolly13 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly13, activityslolly13.getString(R.string.somthing));
                break;
            case 11:

                Activity activityslolly14 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly14, activityslolly14.getString(R.string.somthing));
                break;
            case 12:

                Activity activityslolly15 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly15, activityslolly15.getString(R.string.somthing));
                break;
            case 13:

                Activity activityslolly16 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly16, activityslolly16.getString(R.string.somthing));
                break;
            case 14:

                Activity activityslolly17 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly17, activityslolly17.getString(R.string.somthing));
                break;
            case 15:

                Activity activityslolly18 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly18, activityslolly18.getString(R.string.somthing));
                break;
            case 16:

                Activity activityslolly19 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly19, activityslolly19.getString(R.string.somthing));
                break;
            case 17:

                Activity activityslolly20 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly20, activityslolly20.getString(R.string.somthing));
                break;
            case 18:

                Activity activityslolly21 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly21, activityslolly21.getString(R.string.somthing));
                break;
            case 19:

                Activity activityslolly22 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly22, activityslolly22.getString(R.string.somthing));
                break;
            case 20:

                Activity activityslolly23 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly23, activityslolly23.getString(R.string.somthing));
                break;
            case 21:

                Activity activityslolly24 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly24, activityslolly24.getString(R.string.somthing));
                break;
            case 22:

                Activity activityslolly25 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly25, activityslolly25.getString(R.string.somthing));
                break;
            case 23:

                Activity activityslolly26 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly26, activityslolly26.getString(R.string.somthing));
                break;
            case 24:

                Activity activityslolly27 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly27, activityslolly27.getString(R.string.somthing));
                break;
            case 25:

                Activity activityslolly28 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly28, activityslolly28.getString(R.string.somthing));
                break;
            case 26:

                Activity activityslolly29 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly29, activityslolly29.getString(R.string.somthing));
                break;
            case 27:

                Activity activityslolly30 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly30, activityslolly30.getString(R.string.somthing));
                break;
            default:

                Activity activityslolly31 = DownloadVideosMain.activity;
                ToastUtils.show(activityslolly31, activityslolly31.getString(R.string.somthing));
        }
    }
}
