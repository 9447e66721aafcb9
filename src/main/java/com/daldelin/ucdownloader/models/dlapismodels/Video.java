package com.daldelin.ucdownloader.models.dlapismodels;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a downloader API answer's "videos" list: a media file with its title.
 */
public class Video {
    /**
     * Gson fills these from the keys named below; any missing key leaves its field null.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("ext")
    private String ext;

    /**
     * The title may be null when the entry has no "title" key.
     */
    @SerializedName("title")
    private String title;

    public String getURL() {
        return url;
    }

    /** The file extension without the dot, e.g. "mp4"; may be empty. */
    public String getEXT() {
        return ext;
    }

    public String getTitle() {
        return title;
    }
}
