/*
 * Holds a VideoPlayActivity reference as a UniversalVideoView callback and declares no methods of
 * its own.
 */
package com.daldelin.ucdownloader.activities;

import com.libs.universalvideoview.UniversalVideoView;

public final class VideoPlayListener implements UniversalVideoView.VideoViewCallback {
    public final VideoPlayActivity activity;

    public VideoPlayListener(VideoPlayActivity activity) {
        this.activity = activity;
    }


}
