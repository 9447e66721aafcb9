package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a carousel post: its media type (2 video, else photo) and its renditions.
 */
public class CarouselMedia {
    /**
     * 2 is video, anything else photo; a missing key reads as 0, so as photo.
     */
    @SerializedName("media_type")
    private int media_type;

    @SerializedName("video_versions")
    private List<VideoVersion> video_versions;

    @SerializedName("image_versions2")
    private ImageVersions2 image_versions2;

    public int getMediaType() {
        return media_type;
    }

    /**
     * May be null; for a video take entry 0, the largest.
     */
    public List<VideoVersion> getVideoVersions() {
        return video_versions;
    }

    public ImageVersions2 getImageVersions2() {
        return image_versions2;
    }
}
