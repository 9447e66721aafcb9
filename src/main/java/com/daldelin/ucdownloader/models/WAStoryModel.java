package com.daldelin.ucdownloader.models;

/** One story to save: its media URL and the file name it is saved under. */
public class WAStoryModel {
    private final String url;
    private final String filename;

    /**
     * Both values are fixed here; the filename is kept exactly as given, unchecked.
     */
    public WAStoryModel(String url, String filename) {
        this.url = url;
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public String getFilename() {
        return filename;
    }
}
