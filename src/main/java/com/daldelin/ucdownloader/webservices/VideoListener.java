package com.daldelin.ucdownloader.webservices;

import java.util.ArrayList;

import app.video.VideoInfo;

/** Told what a link's extraction found: one video, or a list of them. */
public interface VideoListener {
    void onSingle(VideoInfo video);

    /**
     * Raw list; this interface does not fix its element type.
     */
    void onList(ArrayList videos);
}
