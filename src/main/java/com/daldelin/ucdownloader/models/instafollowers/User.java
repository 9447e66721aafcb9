/*
 * Both lists share the EdgeFollowedBy type, because a follower page and a following page have the
 * same shape: a count, page info and edges.
 */
package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * The account whose followers ("edge_followed_by") or followings ("edge_follow") were asked for.
 */
public class User {
    /**
     * Stays null when the answer has no such key, since gson sets only the fields whose keys it
     * finds.
     */
    @SerializedName("edge_followed_by")
    private EdgeFollowedBy edge_followed_by;

    @SerializedName("edge_follow")
    private EdgeFollowedBy edge_follow;

    public EdgeFollowedBy getEdge_followed_by() {
        return edge_followed_by;
    }

    public void setEdge_followed_by(EdgeFollowedBy edge_followed_by) {
        this.edge_followed_by = edge_followed_by;
    }

    public EdgeFollowedBy getEdge_follow() {
        return edge_follow;
    }

    public void setEdge_follow(EdgeFollowedBy edge_follow) {
        this.edge_follow = edge_follow;
    }
}
