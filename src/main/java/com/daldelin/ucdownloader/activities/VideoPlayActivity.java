package com.daldelin.ucdownloader.activities;

import android.app.PictureInPictureParams;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;

import databinding.ActivityVideoPlayBinding;

/**
 * Plays one video file full screen; opened with the file's path in the "videourl" extra. The play
 * button starts it; back and picture-in-picture buttons go through VideoPlayClickListener.
 */
public class VideoPlayActivity extends AppCompatActivity {
    public ActivityVideoPlayBinding binding;
    public PictureInPictureParams.Builder pipParamsBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String path = getIntent().getStringExtra("videourl");
        // A missing extra, or a path to no file, ends the screen before any view is set up.
        if (path == null || !new File(path).exists()) {
            ToastUtils.showErrorToast(this, "Cant get video");
            finish();
            // finish() does not end onCreate, so the return keeps the player from being set up on
            // a closing screen.
            return;
        }
        binding.videoView.setVideoPath(path);
        binding.videoView.setVideoViewCallback(new VideoPlayListener(this));
        // VideoPlayClickListener kinds: 0 picture-in-picture, 1 back, 2 play.
        binding.pipButton.setOnClickListener(new VideoPlayClickListener(this, 0));
        binding.backButton.setOnClickListener(new VideoPlayClickListener(this, 1));
        binding.playButton.setOnClickListener(new VideoPlayClickListener(this, 2));
    }
}
