/*
 * Gson fills this account from a tray entry's "user" or "owner" object, or from an item's "user"
 * object. All four fields are strings and there are no setters.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * The account of a story or highlight tray entry.
 */
public class ModelUsrTrayUser {
    /**
     * Kept as a string. A user's pk is also the id of that user's story reel.
     */
    @SerializedName("pk")
    private String pk;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public String getUsername() {
        return username;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public String getPk() {
        return pk;
    }
}
