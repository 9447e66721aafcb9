package com.daldelin.ucdownloader.models.dlapismodels;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a downloader API answer's "formats" list: a media file in one format.
 */
public class Format {
    /**
     * Gson fills these from the JSON keys; a missing key leaves null.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("ext")
    private String ext;

    public String getURL() {
        return url;
    }

    /** The file extension without the dot, e.g. "mp4"; may be empty. */
    public String getEXT() {
        return ext;
    }
}
