package callbacks;

import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.libs.androidnetworking.error.ANError;
import com.libs.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import media.MediaSaver;

/**
 * Answer of a downloader-API request of the link pipeline. Kind 1 (UrlResolveTask's default id):
 * triller's video API, whose "videos[0]" has the mp4 in "video_url" (or "stream_url"); it is saved
 * as "Triller_<ms>.mp4". A missing link or a failed request ends the attempt with the error.
 */
public final class ResponseCallback implements JSONObjectRequestListener {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("trillerresponse " + response);
        try {
            // Only the first video is used. A missing or empty "videos" array throws and ends in
            // clearDownloadState.
            JSONObject video = response.getJSONArray("videos").getJSONObject(0);
            // A missing video_url gives "" and falls back to stream_url. If that is missing too,
            // the catch runs.
            String url = video.optString("video_url", "");
            if (url.isEmpty()) {
                url = video.getString("stream_url");
            }
            // The progress is hidden only once a link was found, just before the save starts.
            DownloadVideosMain.hideProgress();
            MediaSaver.save(DownloadVideosMain.activity, url, "Triller_" + System.currentTimeMillis(), ".mp4");
            // Cleared only on success; every failure goes through clearDownloadState instead.
            DownloadVideosMain.trillerUrl = "";
        } catch (Exception e) {
            e.printStackTrace();
            DownloadVideosMain.clearDownloadState();
        }
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
        DownloadVideosMain.clearDownloadState();
    }
}
