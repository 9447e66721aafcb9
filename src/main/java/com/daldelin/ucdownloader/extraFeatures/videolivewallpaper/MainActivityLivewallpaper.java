package com.daldelin.ucdownloader.extraFeatures.videolivewallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.google.android.gms.ads.MobileAds;

import databinding.ActivityMainLivewallpaperBinding;

/**
 * The video live wallpaper screen.
 */
public class MainActivityLivewallpaper extends AppCompatActivity {
    public ActivityMainLivewallpaperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLivewallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kind 7: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 7));
    }
}
