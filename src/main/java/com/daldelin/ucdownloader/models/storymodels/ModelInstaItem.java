package com.daldelin.ucdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One story or highlight item: a photo (media type 1) or a video (media type 2).
 */
public class ModelInstaItem {
    @SerializedName("id")
    private String id;

    @SerializedName("media_type")
    private int media_type;

    @SerializedName("image_versions2")
    private ImageVersions image_versions2;

    @SerializedName("video_versions")
    private ArrayList<ModelCandi> video_versions;

    @SerializedName("user")
    private ModelUsrTrayUser user;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public ImageVersions getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<ModelCandi> getVideo_versions() {
        return video_versions;
    }

    public ModelUsrTrayUser getUser() {
        return user;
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
