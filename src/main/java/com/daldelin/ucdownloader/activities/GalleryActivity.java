package com.daldelin.ucdownloader.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.google.android.gms.ads.MobileAds;

import app.ui.callbacks.TabFragmentAdapter;

import databinding.ActivityGalleryBinding;

/**
 * The gallery of downloaded files (old UI): the tabs' pages, switched from the bottom bar, which
 * follows the page shown.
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
        // Same "whatsapp_pref" file and "isBio" key that MainActivity reads before opening this
        // screen. Renaming either one breaks the gallery lock.
        SharedPreferences preferences = getSharedPreferences("whatsapp_pref", MODE_PRIVATE);
        bioEnabled = preferences.getBoolean("isBio", false);
        // Set before the listener is attached, so restoring the stored state does not fire it.
        binding.bioSwitch.setChecked(bioEnabled);
        binding.bioSwitch.setOnCheckedChangeListener(new BioSwitchListener(this, binding.bioSwitch, preferences, 0));
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Four pages. The bottom bar's item position is used directly as the page index.
        adapter.itemCount = 4;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new BottomBarSelectListener(this, 0));
        binding.bottomBar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });
        // Kind 1: once ads are ready, a native ad goes into binding.slider.
        MobileAds.initialize(this, new InitCompleteListener(this, 1));
    }
}
