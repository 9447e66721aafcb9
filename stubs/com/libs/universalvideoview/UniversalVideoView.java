// Stand-in for UniversalVideoView's com.universalvideoview.UniversalVideoView (renamed here; not served): only the members this app calls.
package com.libs.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import player.PlaybackCallback;
import player.PlaybackControl;

/** A plain framework VideoView under the library's name; EJFgt() is its start(). */
public class UniversalVideoView extends VideoView implements PlaybackControl {
    private PlaybackCallback callback;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoViewCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /** isPlaying(). */
    public boolean Ahx() {
        return isPlaying();
    }

    /** start(). */
    public void EJFgt() {
        start();
    }
}
