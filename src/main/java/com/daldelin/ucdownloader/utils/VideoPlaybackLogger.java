/*
 * Logs each video lifecycle event at debug level under the MyApp tag and does nothing else; the
 * mute callback logs the same text for both muting and unmuting.
 */
package com.daldelin.ucdownloader.utils;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

public final class VideoPlaybackLogger extends VideoController.VideoLifecycleCallbacks {
    public final void onVideoEnd() {
        Log.d("MyApp", "Video Ended");
    }

    public final void onVideoMute(boolean isMuted) {
        Log.d("MyApp", "Video Muted");
    }

    public final void onVideoPause() {
        Log.d("MyApp", "Video Paused");
    }

    public final void onVideoPlay() {
        Log.d("MyApp", "Video Played");
    }

    public final void onVideoStart() {
        Log.d("MyApp", "Video Started");
    }

}
