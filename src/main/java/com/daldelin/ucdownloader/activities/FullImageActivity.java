package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityFullImageBinding;

/**
 * Shows one picture full screen, with zoom (FullImageLoadListener hands it the loaded bitmap).
 */
public class FullImageActivity extends AppCompatActivity {
    public ActivityFullImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
