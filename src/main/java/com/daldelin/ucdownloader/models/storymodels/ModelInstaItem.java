package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One story, highlight or post item: a photo (media type 1), a video (media type 2) or a carousel
 * of them (media type 8).
 */
public class ModelInstaItem {
    @SerializedName("id")
    private String id;

    @SerializedName("media_type")
    private int media_type;

    @SerializedName("image_versions2")
    private ImageVersions image_versions2;

    /**
     * Video sizes; null when the key is absent.
     */
    @SerializedName("video_versions")
    private ArrayList<ModelCandi> video_versions;

    @SerializedName("user")
    private ModelUsrTrayUser user;

    /**
     * Carousel entries parse as ModelInstaItem again, each with its own media_type.
     */
    @SerializedName("carousel_media")
    private ArrayList<ModelInstaItem> carousel_media;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    /** A carousel's picture is its first item's. */
    public ImageVersions getImage_versions2() {
        // When this item has no picture of its own, item 0 of the carousel is used. For a 3-entry
        // carousel with no own picture, entry 0's sizes come back. A missing or empty carousel
        // gives null.
        return image_versions2 == null && carousel_media != null && !carousel_media.isEmpty() ? carousel_media.get(0).getImage_versions2() : image_versions2;
    }

    public ArrayList<ModelCandi> getVideo_versions() {
        return video_versions;
    }

    public ModelUsrTrayUser getUser() {
        return user;
    }

    public ArrayList<ModelInstaItem> getCarousel_media() {
        return carousel_media;
    }

    /** The sizes of the item's picture, largest first. */
    public static class ImageVersions {
        @SerializedName("candidates")
        private ArrayList<ModelCandi> candidates;

        public ArrayList<ModelCandi> getCandidates() {
            return candidates;
        }
    }
}
