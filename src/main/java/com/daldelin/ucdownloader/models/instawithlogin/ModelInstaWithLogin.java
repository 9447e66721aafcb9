package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instagram's logged-in media info answer (gson): the post as a list of items.
 */
public class ModelInstaWithLogin {
    /**
     * Null when the answer has no "items" key; check before indexing.
     */
    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
