/*
 * To get a post's media, check edge_sidecar_to_children first. When it is non-null, its edges hold
 * the items. Otherwise, use video_url when is_video is true, and an entry of display_resources
 * when it is false.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post: its owner, and either its single photo/video or, for a multi-item post, the children
 * in edge_sidecar_to_children.
 */
public class ModelShortcodeMedia {
    @SerializedName("shortcode")
    private String shortcode;

    /**
     * Stays false when the key is absent, since gson leaves the primitive at its default.
     */
    @SerializedName("is_video")
    private boolean is_video;

    @SerializedName("video_url")
    private String video_url;

    /**
     * The sizes run from smallest to largest, so the last entry is the largest image.
     */
    @SerializedName("display_resources")
    private List<ModelDispRes> display_resources;

    @SerializedName("owner")
    private ModelOwner owner;

    /**
     * Null when the JSON has no such key, since gson leaves the field unset.
     */
    @SerializedName("edge_sidecar_to_children")
    private ModelGetEdgetoNode edge_sidecar_to_children;

    public String getShortcode() {
        return shortcode;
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

    public ModelOwner getOwner() {
        return owner;
    }

    public ModelGetEdgetoNode getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
