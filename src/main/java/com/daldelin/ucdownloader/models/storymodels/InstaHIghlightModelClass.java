/*
 * Gson reads the "tray" array into this list, which stays null when the answer has no such key.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user's highlights tray (api/v1/highlights/{user id}/highlights_tray/).
 */
public class InstaHIghlightModelClass {
    @SerializedName("tray")
    private ArrayList<ModelHighlightsUsrTray> tray;

    /**
     * Returns the list itself, not a copy, so changes to it show in this object.
     */
    public ArrayList<ModelHighlightsUsrTray> getHighlightsTray() {
        return tray;
    }
}
