package stories;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One Facebook story (a photo or a video) of a story bucket.
 */
public class MediaItem {
    public String id;
    public boolean isVideo;
    /** The picture (for a video, its preview). */
    public String imageUrl;
    /** The video file, best quality first; null for a photo. */
    public String videoUrl;
    /** Where the story was saved; null until it is downloaded. */
    public String path;

    public String getPath() {
        return path;
    }

    /** The file to save: the video for a video story, else the picture. */
    public String getDownloadUrl() {
        // A video whose file URL was not found falls back to its preview picture.
        return isVideo && videoUrl != null ? videoUrl : imageUrl;
    }

    /**
     * Every story media in a story-bucket response, in page order: each "media" object of an
     * "attachments" list, wherever it sits in the response.
     */
    public static ArrayList<MediaItem> parseBulk(String json) throws JSONException {
        ArrayList<MediaItem> items = new ArrayList<>();
        collect(new JSONObject(json), items);
        return items;
    }

    private static void collect(Object value, ArrayList<MediaItem> items) {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // Arrays are walked in index order, so items keep page order.
                collect(array.opt(i), items);
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONArray attachments = object.optJSONArray("attachments");
            if (attachments != null) {
                for (int i = 0; i < attachments.length(); i++) {
                    JSONObject attachment = attachments.optJSONObject(i);
                    JSONObject media = attachment == null ? null : attachment.optJSONObject("media");
                    MediaItem item = media == null ? null : fromMedia(media);
                    if (item != null) {
                        items.add(item);
                    }
                }
                // Once an object holds "attachments", its other keys are not searched, so media
                // nested deeper beside it is not collected.
                return;
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                collect(object.opt(keys.next()), items);
            }
        }
    }

    /** Null when the media has neither a picture nor a video. */
    static MediaItem fromMedia(JSONObject media) {
        MediaItem item = new MediaItem();
        // The null fallback keeps a missing id null rather than an empty string.
        item.id = media.optString("id", null);
        item.isVideo = "Video".equals(media.optString("__typename"));
        JSONObject image = media.optJSONObject("image");
        if (image == null) {
            image = media.optJSONObject("previewImage");
        }
        item.imageUrl = image == null ? null : image.optString("uri", null);
        // Tried best quality first; the first usable URL wins and also marks the item a video,
        // whatever its __typename says.
        for (String key : new String[]{"browser_native_hd_url", "browser_native_sd_url", "playable_url_quality_hd", "playable_url"}) {
            String url = media.optString(key, null);
            // The text "null" counts as absent, like an empty value.
            if (url != null && !url.isEmpty() && !"null".equals(url)) {
                item.videoUrl = url;
                item.isVideo = true;
                break;
            }
        }
        return item.imageUrl == null && item.videoUrl == null ? null : item;
    }
}
