package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/**
 * One image rendition of a post.
 */
public class Candidate {
    @SerializedName("url")
    private String url;

    /**
     * Only "url" is mapped; gson skips the candidate's other keys.
     */
    public String geturl() {
        return url;
    }
}
