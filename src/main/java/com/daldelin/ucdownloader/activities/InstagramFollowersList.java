package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.google.android.gms.ads.MobileAds;

import databinding.ActivityInstagramFollowersListBinding;

/**
 * The logged-in Instagram account's followers and following lists.
 */
public class InstagramFollowersList extends AppCompatActivity {
    public ActivityInstagramFollowersListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstagramFollowersListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kind 2: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 2));
    }
}
