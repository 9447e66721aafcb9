package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.dlapismodels.VideoModel;
import com.daldelin.ucdownloader.utils.ToastUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video addresses from the HTML of the Facebook page the user is logged in to (the page's
 * hd_src/sd_src or playable_url fields) and offers their qualities (FbVideoQualityPicker).
 */
public final class FbVideoDownloader implements ValueCallback<String> {
    /**
     * Group 1 is the field name and group 2 the address. The address stops at the first quote, so
     * its escapes are still in it and are undone below.
     */
    private static final Pattern VIDEO = Pattern.compile("\"(hd_src|sd_src|playable_url_quality_hd|playable_url)\":\"(http[^\"]+)\"");
    /**
     * Static: getActivity returns the screen of the most recently built instance.
     */
    private static Activity activity;

    public FbVideoDownloader(Activity screen) {
        activity = screen;
    }

    /** The screen the current Facebook video is saved for. */
    public static Activity getActivity() {
        return activity;
    }

    /** html is the page's outerHTML as evaluateJavascript returns it (a JSON string). */
    @Override
    public void onReceiveValue(String html) {
        ArrayList<VideoModel> videos = new ArrayList<>();
        try {
            // Parsing the value as the only element of a JSON array undoes its string encoding,
            // giving the raw HTML.
            String page = new JSONArray("[" + html + "]").getString(0);
            Set<String> seen = new LinkedHashSet<>();
            Matcher matcher = VIDEO.matcher(page);
            while (matcher.find()) {
                String url = matcher.group(2).replace("\\/", "/").replace("\\u0025", "%").replace("&amp;", "&");
                // Only an address's first field gives its label; any field containing "hd",
                // playable_url_quality_hd included, counts as HD.
                if (seen.add(url)) {
                    videos.add(new VideoModel(matcher.group(1).contains("hd") ? "HD" : "SD", url));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers both a parse failure and a page with no matching field.
        if (videos.isEmpty()) {
            ToastUtils.showError(activity, activity.getString(R.string.fb_no_video));
            return;
        }
        new FbVideoQualityPicker(videos).show(activity);
    }
}
