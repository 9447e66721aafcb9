package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.google.android.gms.ads.MobileAds;

import databinding.ActivityGalleryBinding;

/**
 * The gallery of downloaded files (old UI).
 */
public class GalleryActivity extends AppCompatActivity {
    public ActivityGalleryBinding binding;
    /** The biometric lock is on (the "isBio" preference). */
    public boolean bioEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kind 1: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 1));
    }
}
