package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * The graphql follower/following page: {"data": {"user": {"edge_followed_by": ..., "edge_follow": ...}}}.
 */
public class InstagramFollowersModel {
    /**
     * Root of the answer; each level below may be null when its key is absent.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
