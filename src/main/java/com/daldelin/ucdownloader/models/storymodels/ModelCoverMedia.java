/*
 * Gson maps "cropped_image_version" to this field. The field is null when that key is absent, so
 * check it before reading the cover's URL.
 */
package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * A highlight's cover picture.
 */
public class ModelCoverMedia {
    @SerializedName("cropped_image_version")
    private ModelCroppedImageVersion cropped_image_version;

    public ModelCroppedImageVersion getCroppedImageVersion() {
        return cropped_image_version;
    }
}
