package com.daldelin.ucdownloader.models;

/**
 * One saved song: its file name and its path.
 */
public class SongInfo {
    /**
     * Name and path are fixed at construction; nothing here checks either for null or empty.
     */
    private final String songname;
    private final String songUrl;

    public SongInfo(String songname, String songUrl) {
        this.songname = songname;
        this.songUrl = songUrl;
    }

    public String getSongname() {
        return songname;
    }

    public String getSongUrl() {
        return songUrl;
    }
}
