package androidx.work.impl;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch.TaskDispatcher;
import media.MediaSaver;

/**
 * App code that R8 placed under this library package: the download step of the downloader-API
 * flow. Posted on the main thread with the API's "medias" list, it saves the best media and tells
 * the requesting screen how it went.
 */
public final class ApiMediaDownload implements Runnable {
    public final String source;
    public final JSONArray medias;
    public final String fileName;
    /** Its target is the Activity that asked for the download. */
    public final TaskDispatcher callback;
    public final int mode;

    public ApiMediaDownload(String source, JSONArray medias, String fileName, TaskDispatcher callback, int mode) {
        this.source = source;
        this.medias = medias;
        this.fileName = fileName;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The cast is outside the try, so a target that is not an Activity throws out of run and
        // nothing is reported.
        Activity activity = (Activity) callback.target;
        try {
            JSONObject media = pickMedia(medias);
            if (media == null) {
                callback.notifyActivity(false);
                return;
            }
            // A missing extension gives "". That falls back to "mp4" for type "video" and to "jpg"
            // for anything else.
            String extension = media.optString("extension", "");
            if (extension.isEmpty()) {
                extension = "video".equals(media.optString("type")) ? "mp4" : "jpg";
            }
            Log.d("EncryptionAndNetworkRequest", source + " media: " + media.getString("url"));
            // The extension is passed with its dot, for example ".mp4".
            MediaSaver.save(activity, media.getString("url"), fileName, "." + extension);
            callback.notifyActivity(true);
        } catch (Exception e) {
            e.printStackTrace();
            callback.notifyActivity(false);
        }
    }

    /** The first video in the list, else its first entry; null for an empty list. */
    static JSONObject pickMedia(JSONArray medias) throws Exception {
        // A null or empty list yields null, which run reports as a failure.
        if (medias == null || medias.length() == 0) {
            return null;
        }
        for (int i = 0; i < medias.length(); i++) {
            JSONObject media = medias.getJSONObject(i);
            if ("video".equals(media.optString("type"))) {
                return media;
            }
        }
        // Reached only when no entry has type "video".
        return medias.getJSONObject(0);
    }
}
