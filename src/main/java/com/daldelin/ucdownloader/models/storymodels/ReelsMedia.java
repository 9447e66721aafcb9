package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The items of the reels asked for (api/v1/feed/reels_media/?reel_ids=...): a user's stories.
 */
public class ReelsMedia {
    /**
     * Kept as text; a missing key leaves null.
     */
    @SerializedName("status")
    private String status;

    /**
     * An array, not a list; null when "reels_media" is absent.
     */
    @SerializedName("reels_media")
    private Reel[] reels_media;

    public String getStatus() {
        return status;
    }

    public Reel[] getReelsMedia() {
        return reels_media;
    }

    /** One reel and its items. */
    public static class Reel {
        @SerializedName("items")
        private ArrayList<ModelInstaItem> items;

        public ArrayList<ModelInstaItem> getItems() {
            return items;
        }
    }
}
