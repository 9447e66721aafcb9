// Stand-in for UniversalVideoView's com.universalvideoview.UniversalVideoView (renamed here; not served): only the members this app calls.
package com.libs.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A plain framework VideoView under the library's name. */
public class UniversalVideoView extends VideoView implements UniversalMediaController.MediaPlayerControl {
    private VideoViewCallback callback;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept here but never called, unlike the library.
     */
    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /** Told of the video view's playback events. */
    public interface VideoViewCallback {
    }
}
