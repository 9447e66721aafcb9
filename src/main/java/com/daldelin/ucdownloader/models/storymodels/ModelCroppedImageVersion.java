package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * The square crop of a highlight's cover picture.
 */
public class ModelCroppedImageVersion {
    /**
     * Only "url" is mapped; gson leaves it null when absent.
     */
    @SerializedName("url")
    private String url;

    public String getURL() {
        return url;
    }
}
