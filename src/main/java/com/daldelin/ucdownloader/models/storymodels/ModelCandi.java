package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One size of an item's picture or video.
 */
public class ModelCandi {
    /**
     * Only "url" is read; gson skips the size's other keys.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
