// Stand-in for com.google.android.gms.ads.VideoController (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** Controls an ad's video (no ad video plays here). */
public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    private VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    /** Told about an ad video's playback. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
