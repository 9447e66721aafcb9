package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/**
 * One video rendition of a post (the first is the largest).
 */
public class VideoVersion {
    /**
     * Only "url" is mapped; the rendition's other keys are skipped by gson.
     */
    @SerializedName("url")
    private String url;

    public String geturl() {
        return url;
    }
}
