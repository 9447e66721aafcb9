package com.daldelin.ucdownloader.activities;

/**
 * Keeps the activity reachable for as long as the player holds this listener.
 */
public final class VideoPlayListener implements player.PlaybackCallback {
    public final VideoPlayActivity activity;

    public VideoPlayListener(VideoPlayActivity activity) {
        this.activity = activity;
    }


}
