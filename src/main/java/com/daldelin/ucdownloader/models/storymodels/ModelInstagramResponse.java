/*
 * The outer object of a post's JSON. Gson maps "graphql" to modelGraphshortcode, so the field can
 * be renamed without changing the key. The setter lets code build or replace the tree by hand.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * An Instagram post's JSON ("?__a=1"): {"graphql": {"shortcode_media": {...}}}.
 */
public class ModelInstagramResponse {
    @SerializedName("graphql")
    private ModelGraphshortcode modelGraphshortcode;

    public ModelGraphshortcode getModelGraphshortcode() {
        return modelGraphshortcode;
    }

    public void setModelGraphshortcode(ModelGraphshortcode modelGraphshortcode) {
        this.modelGraphshortcode = modelGraphshortcode;
    }
}
