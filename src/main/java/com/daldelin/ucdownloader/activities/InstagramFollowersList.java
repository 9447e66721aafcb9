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
        // Page 0 lists the followers, page 1 the followed accounts; the bottom bar follows the page.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Must match the bottom bar's two items, whose positions are used as page indexes.
        adapter.pageCount = 2;
        binding.viewPager.setAdapter(adapter);
        // PageSelectionListener kind 1 is this screen's; FullViewArrayActivity uses kind 0.
        binding.viewPager.addOnPageChangeListener(new PageSelectionListener(this, 1));
        binding.bottomBar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });
        // Kind 2: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 2));
    }
}
