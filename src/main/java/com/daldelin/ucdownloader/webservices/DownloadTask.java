package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.os.Looper;

import androidx.room.pRnki_2;

import app.compat.TaskRunnable;

import network.RequestInterceptor;

import webview.EmojiMetadataLoader;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.PrintStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.COH1_2;
import okhttp3.COK1_2;
import okhttp3.cOB1_2;
import okhttp3.cOm2gt5_2;
import okhttp3.cOmV_2;
import okhttp3.coM8_2;
import okhttp3.internal.connection.CoYr4_2;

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
                pRnki_2.cOC(activityslolly, R.string.somthing, activityslolly);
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
                    final COH1_2 addInterceptor = new COH1_2();
                    addInterceptor.coJ = myCookiejar;
                    addInterceptor.ahx.add(httpLoggingInterceptor);
                    // Two of the timeouts are 10 seconds and one is 30 seconds.
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    addInterceptor.aux(10, timeUnit);
                    addInterceptor.ahx(10, timeUnit);
                    addInterceptor.Ahx(30, timeUnit);
                    final COK1_2 oKHttpClient = new COK1_2(addInterceptor);
                    final coM8_2 formBuilder = new coM8_2(0);
                    formBuilder.ahx(cOB1_2.YJN);
                    formBuilder.aux("q", DownloadVideosMain.searchQuery);
                    formBuilder.aux("vt", "home");
                    formBuilder.aux("v", "v2");
                    final cOB1_2 requestBody = formBuilder.Ahx();
                    final cOm2gt5_2 requestBuilder = new cOm2gt5_2();
                    requestBuilder.YJN("https://x2download.com/api/ajaxSearch");
                    requestBuilder.ahx("Cookie", "");
                    requestBuilder.YhZ("POST", requestBody);
                    final EmojiMetadataLoader okHttpRequest = requestBuilder.Ahx();

                    // This is a synchronous network call. Android throws
                    // NetworkOnMainThreadException on the UI thread, so this runnable must run on
                    // a worker thread.
                    cOmV_2 responseBody = FirebasePerfOkHttpClient.execute(new CoYr4_2(
                            oKHttpClient,
                            okHttpRequest,
                            false
                    )).nJH;
                    // A missing body becomes a NullPointerException here and is handled by the
                    // catch like any other failure.
                    Objects.requireNonNull(responseBody);
                    String object1 = responseBody.COR();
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
                pRnki_2.cOC(activityslolly7, R.string.somthing, activityslolly7);
                break;
            case 5:

                Activity activityslolly8 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly8, R.string.somthing, activityslolly8);
                break;
            case 6:

                Activity activityslolly9 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly9, R.string.somthing, activityslolly9);
                break;
            case 7:

                int code = ErrorTask.code;
                Activity activityslolly10 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly10, R.string.somthing, activityslolly10);
                break;
            case 8:

                int code1 = ErrorTask.code;
                Activity activityslolly11 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly11, R.string.somthing, activityslolly11);
                break;
            case 9:

                int code2 = ErrorTask.code;
                Activity activityslolly12 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly12, R.string.somthing, activityslolly12);
                break;
            case 10:

                int code3 = ErrorTask.code;
                Activity activityslolly13 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly13, R.string.somthing, activityslolly13);
                break;
            case 11:

                int code4 = ErrorTask.code;
                Activity activityslolly14 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly14, R.string.somthing, activityslolly14);
                break;
            case 12:

                int code5 = ErrorTask.code;
                Activity activityslolly15 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly15, R.string.somthing, activityslolly15);
                break;
            case 13:

                int code6 = WebTasks.code;
                Activity activityslolly16 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly16, R.string.somthing, activityslolly16);
                break;
            case 14:

                Activity activityslolly17 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly17, R.string.somthing, activityslolly17);
                break;
            case 15:

                int code7 = ErrorTask.code;
                Activity activityslolly18 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly18, R.string.somthing, activityslolly18);
                break;
            case 16:

                int code8 = ErrorTask.code;
                Activity activityslolly19 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly19, R.string.somthing, activityslolly19);
                break;
            case 17:

                int code9 = ErrorTask.code;
                Activity activityslolly20 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly20, R.string.somthing, activityslolly20);
                break;
            case 18:

                int code10 = ErrorTask.code;
                Activity activityslolly21 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly21, R.string.somthing, activityslolly21);
                break;
            case 19:

                int code11 = ErrorTask.code;
                Activity activityslolly22 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly22, R.string.somthing, activityslolly22);
                break;
            case 20:

                int code12 = ErrorTask.code;
                Activity activityslolly23 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly23, R.string.somthing, activityslolly23);
                break;
            case 21:

                int code13 = ErrorTask.code;
                Activity activityslolly24 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly24, R.string.somthing, activityslolly24);
                break;
            case 22:

                int code14 = ErrorTask.code;
                Activity activityslolly25 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly25, R.string.somthing, activityslolly25);
                break;
            case 23:

                int code15 = ErrorTask.code;
                Activity activityslolly26 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly26, R.string.somthing, activityslolly26);
                break;
            case 24:

                int code16 = DeleteConfirmListener.code;
                Activity activityslolly27 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly27, R.string.somthing, activityslolly27);
                break;
            case 25:

                int code17 = DeleteConfirmListener.code;
                Activity activityslolly28 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly28, R.string.somthing, activityslolly28);
                break;
            case 26:

                int code18 = DeleteConfirmListener.code;
                Activity activityslolly29 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly29, R.string.somthing, activityslolly29);
                break;
            case 27:

                Activity activityslolly30 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly30, R.string.somthing, activityslolly30);
                break;
            default:

                Activity activityslolly31 = DownloadVideosMain.activity;
                pRnki_2.cOC(activityslolly31, R.string.somthing, activityslolly31);
        }
    }
}
