/*
 * Gson fills one child item of a multi-item post. The is_video flag decides which field holds its
 * media.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One photo or video of a multi-item post.
 */
public class ModelNode {
    @SerializedName("id")
    private String id;

    @SerializedName("is_video")
    private boolean is_video;

    /**
     * Read this when isIs_video() is true; for a photo, take an entry from display_resources.
     */
    @SerializedName("video_url")
    private String video_url;

    /**
     * The sizes run from smallest to largest, so the last entry is the largest image.
     */
    @SerializedName("display_resources")
    private List<ModelDispRes> display_resources;

    public String getId() {
        return id;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<ModelDispRes> getDisplay_resources() {
        return display_resources;
    }
}
