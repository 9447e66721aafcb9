// Stand-in for UniversalVideoView's com.universalvideoview.UniversalMediaController (obfuscated member names kept; not served here): only the members this app calls.
package com.libs.universalvideoview;

import player.PlaybackControl;

/** The video's controls; none show here. */
public class UniversalMediaController {
    /** sDefaultTimeout */
    public static int cOB1 = 3000;
    /** mDragging */
    public boolean PrK;
    /** mShowing */
    public boolean prn;
    /** mPlayer */
    public PlaybackControl NJT;

    /** hide() */
    public void ahx() {
        prn = false;
    }

    /** setProgress(): the player's position in ms. */
    public int YhZ() {
        return NJT == null ? 0 : NJT.getCurrentPosition();
    }

    /** show(): the controls stay hidden here. */
    public void YhXde() {
    }

    /** showCenterView(id) */
    public static void Ahx(UniversalMediaController controller, int viewId) {
    }

    /** hideCenterView() */
    public static void aux(UniversalMediaController controller) {
    }
}
