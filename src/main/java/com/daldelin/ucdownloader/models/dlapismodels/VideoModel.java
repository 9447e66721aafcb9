package com.daldelin.ucdownloader.models.dlapismodels;

/** One quality of a video found on a page: its label ("HD", "SD") and address. */
public final class VideoModel {
    private final String quality;
    private final String url;

    /**
     * Both values are fixed here; quality is free text, never checked against "HD" or "SD".
     */
    public VideoModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
