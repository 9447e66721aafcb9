package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * One highlight of a user's highlights tray: its cover, its owner and how many items it holds.
 */
public class ModelHighlightsUsrTray {
    /** The reel's id (a user's pk, or "highlight:" and the highlight's id), asked for to list its items. */
    @SerializedName("id")
    private String id;

    /**
     * media_count is the tray's total; the items themselves need a separate reels request made
     * with id.
     */
    @SerializedName("media_count")
    private int media_count;

    /**
     * The highlight's owner; null when the key is absent.
     */
    @SerializedName("user")
    private ModelUsrTrayUser user;

    @SerializedName("cover_media")
    private ModelCoverMedia cover_media;

    public int getMedia_count() {
        return media_count;
    }

    public ModelUsrTrayUser getUser() {
        return user;
    }

    public ModelCoverMedia getCoverMedia() {
        return cover_media;
    }

    public String getId() {
        return id;
    }
}
