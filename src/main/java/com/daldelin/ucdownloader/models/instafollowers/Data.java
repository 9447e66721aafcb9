package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of a graphql follower/following page.
 */
public class Data {
    /**
     * Gson leaves this null when the answer has no "user" key.
     */
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
