package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;

import databinding.ActivityFullImageBinding;

/**
 * Shows one picture full screen, with zoom; opened with the file's path in the "myimgfile" extra
 * (FullImageLoadListener hands it the loaded bitmap).
 */
public class FullImageActivity extends AppCompatActivity {
    public ActivityFullImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new SwitchClickListener(this, 2));
        String path = getIntent().getStringExtra("myimgfile");
        // A missing extra or a missing file ends setup with a toast. The screen stays open with no
        // picture.
        if (path == null || !new File(path).exists()) {
            ToastUtils.showErrorToast(this, "Cant get image");
            return;
        }
        // submit() loads in the background; FullImageLoadListener receives the bitmap.
        Glide.with(this).asBitmap().load(new File(path)).listener(new FullImageLoadListener(this)).submit();
    }
}
