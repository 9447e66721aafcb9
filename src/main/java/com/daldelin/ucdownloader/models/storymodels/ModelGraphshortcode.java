/*
 * Sits between ModelInstagramResponse and the post: a post is reached through
 * getModelGraphshortcode().getShortcode_media(). Either step is null when its key is missing.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * The "graphql" object of a post's JSON.
 */
public class ModelGraphshortcode {
    @SerializedName("shortcode_media")
    private ModelShortcodeMedia shortcode_media;

    public ModelShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(ModelShortcodeMedia shortcode_media) {
        this.shortcode_media = shortcode_media;
    }
}
