/*
 * Handles clicks on the video screen's controls, with caseId choosing the action and every branch
 * acting on the same VideoPlayActivity. The picture-in-picture branch builds a params builder,
 * stores it on the activity, fixes the aspect ratio and enters PiP. Its fallback paths post
 * VideoPlayRunnable tasks to the UI thread and use different runnable cases for an old API and for
 * a failure. The play branch hides its button before starting playback.
 */
package com.daldelin.ucdownloader.activities;

import android.os.Build;
import android.util.Rational;
import android.view.View;

/**
 * caseId 0 enters picture-in-picture and 1 goes back. Any other value hides the play button and
 * starts the video view.
 */
public final class VideoPlayClickListener implements View.OnClickListener {
    public final int caseId;
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity videoPlayActivity, int caseId) {
        this.caseId = caseId;
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayActivity videoPlayActivity = this.activity;
        switch (caseId) {
            case 0:
                videoPlayActivity.getClass();
                // Picture-in-picture needs API 26; older devices and failures fall back on the UI thread.
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        pip.PictureInPictureHelper.checkSupport();
                        // The builder is stored on the activity's pipParamsBuilder field before
                        // use, so it stays there after this click.
                        videoPlayActivity.pipParamsBuilder = pip.PictureInPictureHelper.newParamsBuilder();
                        // The window ratio is always 16:9, whatever the video's real dimensions
                        // are.
                        Rational rational = new Rational(16, 9);
                        pip.PictureInPictureHelper.checkBuilder(videoPlayActivity.pipParamsBuilder.setAspectRatio(rational));
                        pip.PictureInPictureHelper.enterPictureInPicture(videoPlayActivity, videoPlayActivity.pipParamsBuilder.build());
                        return;
                    }
                    // Below API 26 this posts VideoPlayRunnable case 0. Any exception during the
                    // PiP steps prints its trace and posts case 1 instead, so the two fallbacks
                    // stay distinct.
                    videoPlayActivity.runOnUiThread(new VideoPlayRunnable(videoPlayActivity, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    videoPlayActivity.runOnUiThread(new VideoPlayRunnable(videoPlayActivity, 1));
                    return;
                }
            case 1:
                videoPlayActivity.onBackPressed();
                return;
            default:
                // The play button is hidden first, so it no longer covers the video once playback
                // starts.
                videoPlayActivity.binding.playButton.setVisibility(View.GONE);
                videoPlayActivity.binding.videoView.start();
                return;
        }
    }
}
