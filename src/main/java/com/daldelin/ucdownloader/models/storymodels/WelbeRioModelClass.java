package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Instagram's story tray (api/v1/feed/reels_tray/): the followed users who have stories.
 */
public class WelbeRioModelClass {
    /**
     * Null when absent; an empty tray means no followed user has stories.
     */
    @SerializedName("tray")
    private ArrayList<ModelUsrTray> tray;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }
}
