package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One size of a post's image; the list runs from smallest to largest.
 */
public class ModelDispRes {
    /**
     * The list runs smallest to largest, so the last entry gives the largest size.
     */
    @SerializedName("src")
    private String src;

    /**
     * Width and height read as 0 when the keys are missing.
     */
    @SerializedName("config_width")
    private int config_width;

    @SerializedName("config_height")
    private int config_height;

    public String getSrc() {
        return src;
    }

    public int getConfig_width() {
        return config_width;
    }

    public int getConfig_height() {
        return config_height;
    }
}
