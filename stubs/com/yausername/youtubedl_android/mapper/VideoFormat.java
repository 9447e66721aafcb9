// Stand-in for youtubedl-android's mapper.VideoFormat (not served here): only the members this app calls.
package com.yausername.youtubedl_android.mapper;

import com.google.gson.annotations.SerializedName;

/** One of the formats yt-dlp lists for a link. */
public class VideoFormat {
    @SerializedName("format_id")
    private String formatId;
    private String ext;
    private String acodec;
    private String vcodec;

    public String getFormatId() {
        return formatId;
    }

    public String getExt() {
        return ext;
    }

    public String getAcodec() {
        return acodec;
    }

    public String getVcodec() {
        return vcodec;
    }
}
