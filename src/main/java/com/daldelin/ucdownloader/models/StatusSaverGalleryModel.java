package com.daldelin.ucdownloader.models;

/**
 * One saved status in the status-saver gallery: the path of its file.
 */
public class StatusSaverGalleryModel {
    private final String path;

    /**
     * The path is set once here and never checked for null.
     */
    public StatusSaverGalleryModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
