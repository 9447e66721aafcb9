/*
 * Resolves a media URL on the calling thread in one of three ways chosen by the id. Id 0 asks
 * YoutubeDL for video info and then posts TaskRunner(url, 14) to the UI thread. Id 1 reads an HTTP
 * redirect's Location without following it and saves a fixed mp4 under the mxtakatak media base.
 * Any other id turns that Location into a TRILLER_BASE_URL API URL and starts a JSON GET handled
 * by ResponseCallback(1).
 */
package com.daldelin.ucdownloader.webservices;

import app.compat.TaskRunner;

import android.os.Looper;

import callbacks.ResponseCallback;
import media.MediaSaver;

import com.libs.androidnetworking.AndroidNetworking;
import com.libs.androidnetworking.common.ANRequest;
import com.libs.androidnetworking.common.Priority;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlResolveTask implements Runnable {

    public final int taskId;
    public final String targetUrl;


    public UrlResolveTask(String url, int id) {
        this.targetUrl = url;
        this.taskId = id;
    }

    @Override
    public final void run() {
        int id = taskId;
        String url = targetUrl;
        switch (id) {
            case 0:
                try {

                    // getInfo blocks until YoutubeDL returns, and its result is stored in the
                    // shared field before TaskRunner(url, 14) is posted, so it is in place when
                    // that task runs.
                    VideoInfo videoInfo = YoutubeDL.getInstance().getInfo(url);
                    DownloadVideosMain.videoInfo = videoInfo;
                    DownloadVideosMain.activity.runOnUiThread(new TaskRunner(url, 14));
                } catch (Throwable th) {
                    // Catching Throwable covers Errors as well as exceptions, and the URL is
                    // passed on to showYtdlpError.
                    DownloadVideosMain.showYtdlpError(url);
                    System.err.println("YTDLP ERROR" + th.getLocalizedMessage());
                }
                break;
            case 1:
                // This call is outside the try, so if the thread already has a Looper, the
                // exception Looper.prepare throws leaves run without showError.
                Looper.prepare();
                try {
                    // Read the redirect target without following it
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();
                    // getResponseCode waits for the response headers; the status is only printed,
                    // and the branch depends on Location alone.
                    int responseCode = connection.getResponseCode();
                    System.out.println(responseCode);
                    String headerField = connection.getHeaderField("Location");
                    System.out.println(headerField);
                    connection.disconnect();
                    if (headerField != null && !headerField.equals("")) {
                        if (headerField.contains("https://www.mxtakatak.com/")) {
                            // For example, a Location of the mxtakatak base followed by a/b/ID?x=1
                            // splits into https:, an empty part, the host, a, b and ID?x=1, so
                            // index 5 is ID?x=1 and the query is cut off to leave ID; fewer than
                            // six parts throws, which ends in showError.
                            String pathSegment = headerField.split("/")[5];
                            String videoId = pathSegment.contains("?") ? pathSegment.substring(0, pathSegment.indexOf("?")) : pathSegment;
                            // The download always points at h264_high_720.mp4 under the video id;
                            // no other quality is tried.
                            String mediaUrl = DownloadVideosMain.MXTAKATAK_MEDIA_BASE_URL + "video/" + videoId + "/download/1/h264_high_720.mp4";
                            String fileName = "Mxtaktak_" + System.currentTimeMillis(); // Generate a unique filename
                            MediaSaver.save(
                                    DownloadVideosMain.activity,
                                    mediaUrl,
                                    fileName,
                                    ".mp4"
                            );
                        }
                    }
                    // A missing or non-matching Location (no such video) saves nothing: the error.
                    if (headerField == null || !headerField.contains("https://www.mxtakatak.com/")) {
                        DownloadVideosMain.showError();
                    }
                    // dismissProgress runs after both a save and the no-match error, but not when
                    // an exception reaches the catch.
                    DownloadVideosMain.dismissProgress();
                } catch (Exception e) {
                    DownloadVideosMain.showError();
                }
                break;
            default:
                try {
                    // Read the redirect target without following it
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    System.out.println(responseCode);
                    String headerField = connection.getHeaderField("Location");
                    System.out.println(headerField);
                    connection.disconnect();
                    // A missing Location (no such video) throws NullPointerException, which ends
                    // in the error below. For ".../video/123", indexOf + 7
                    // gives "123". If "/video/" is missing, indexOf returns -1 and the URL is used
                    // from index 6.
                    String apiUrl = DownloadVideosMain.TRILLER_BASE_URL + "v1.5/api/videos/" + headerField.substring(headerField.indexOf("/video/") + 7);
                    // The URL is stored in the shared trillerUrl first because the request on the
                    // next lines is built from that field.
                    DownloadVideosMain.trillerUrl = apiUrl;
                    System.out.println("mydnewurlis=" + apiUrl);

                    ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(DownloadVideosMain.trillerUrl);
                    requestBuilder.setPriority(Priority.MEDIUM);
                    // getAsJSONObject returns without waiting, and the reply or failure goes to
                    // ResponseCallback(1), so errors there never reach the catch below.
                    requestBuilder.build().getAsJSONObject(new ResponseCallback(1));

                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                }
        }
    }
}
