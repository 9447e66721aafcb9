package com.daldelin.ucdownloader.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post of the media info answer: its owner, its media type (1 photo, 2 video, 8 carousel),
 * the carousel entries, and the video and image renditions.
 */
public class Item {
    /**
     * Only the owner's username is mapped.
     */
    @SerializedName("user")
    private User user;

    /**
     * Pick the list by this value: 8 uses carousel_media, 2 video_versions, 1 image_versions2. A
     * missing key reads as 0.
     */
    @SerializedName("media_type")
    private int media_type;

    @SerializedName("carousel_media")
    private List<CarouselMedia> carousel_media;

    @SerializedName("video_versions")
    private List<VideoVersion> video_versions;

    @SerializedName("image_versions2")
    private ImageVersions2 image_versions2;

    public User getUser() {
        return user;
    }

    public int getMediaType() {
        return media_type;
    }

    public List<CarouselMedia> getCarouselMedia() {
        return carousel_media;
    }

    public List<VideoVersion> getVideoVersions() {
        return video_versions;
    }

    public ImageVersions2 getImageVersions2() {
        return image_versions2;
    }
}
