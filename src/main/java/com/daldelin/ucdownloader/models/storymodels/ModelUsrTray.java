package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the story tray: whose stories they are and how many there are. A tray that is
 * not a user's own (for example a location's) names its account under owner instead of user.
 */
public class ModelUsrTray {
    /** The reel's id (a user's pk, or "highlight:" and the highlight's id), asked for to list its items. */
    @SerializedName("id")
    private String id;

    /**
     * The tray's item count only; the items need a reels request made with id.
     */
    @SerializedName("media_count")
    private int media_count;

    /**
     * Prefer user and fall back to owner when user is null.
     */
    @SerializedName("user")
    private ModelUsrTrayUser user;

    @SerializedName("owner")
    private ModelUsrTrayUser owner;

    public int getMedia_count() {
        return media_count;
    }

    public ModelUsrTrayUser getUser() {
        return user;
    }

    public ModelUsrTrayUser getOwner() {
        return owner;
    }

    public String getId() {
        return id;
    }
}
