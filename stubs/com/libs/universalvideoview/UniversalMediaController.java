// Stand-in for UniversalVideoView's com.universalvideoview.UniversalMediaController (not served here): only the members this app calls.
package com.libs.universalvideoview;

/** The video's controls; none show here. */
public class UniversalMediaController {
    public boolean mDragging;
    public boolean mShowing;
    public MediaPlayerControl mPlayer;

    /**
     * Only clears the flag; the library also hides the controls.
     */
    public void hide() {
        mShowing = false;
    }

    /** The player's position in ms. */
    public int setProgress() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    /** The controls stay hidden here. */
    public void show() {
    }

    public void showCenterView(int viewId) {
    }

    public void hideCenterView() {
    }

    /** The player the controls drive. */
    public interface MediaPlayerControl {
        int getCurrentPosition();

        boolean isPlaying();
    }
}
