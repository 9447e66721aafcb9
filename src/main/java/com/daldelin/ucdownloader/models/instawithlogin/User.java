package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/**
 * The owner of a post in the media info answer.
 */
public class User {
    /**
     * Only the owner's username is read; other user keys are skipped.
     */
    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }
}
