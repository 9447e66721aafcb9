// Stand-in for youtubedl-android's mapper.VideoInfo (not served here): only the members this app calls.
package com.yausername.youtubedl_android.mapper;

import java.util.ArrayList;

/** yt-dlp's JSON about a link. */
public class VideoInfo {
    private String id;
    private String fulltitle;
    private int duration;
    private ArrayList<VideoFormat> formats;

    public String getId() {
        return id;
    }

    public String getFulltitle() {
        return fulltitle;
    }

    public int getDuration() {
        return duration;
    }

    public ArrayList<VideoFormat> getFormats() {
        return formats;
    }
}
