/*
 * Gson fills id and username from the post's "owner" object. Both are strings and are null when
 * their keys are absent.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * The account that posted a post.
 */
public class ModelOwner {
    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
