/*
 * Builds the new-UI gallery screen. The biometric switch reads and writes the "isBio" preference
 * that MainActivity checks before opening the gallery, and the ViewPager pages are tied to a
 * four-tab row. Ads initialization runs last.
 */
package com.daldelin.ucdownloader.activities.newUi;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.BioSwitchListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import app.ui.callbacks.PageSelectListener;
import app.ui.callbacks.TabFragmentAdapter;

/**
 * The gallery of downloaded files (new UI): a tab row over the tabs' pages.
 */
public class GalleryActivityNewUi extends AppCompatActivity {
    /** The biometric lock is on (the "isBio" preference). */
    public boolean bioEnabled;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_new_ui);
        SharedPreferences preferences = getSharedPreferences("whatsapp_pref", MODE_PRIVATE);
        // When the key is missing, the lock counts as off.
        bioEnabled = preferences.getBoolean("isBio", false);
        SwitchCompat bioSwitch = findViewById(R.id.bioSwitch);
        bioSwitch.setChecked(bioEnabled);
        // The listener gets the preferences so it can write the new state back.
        bioSwitch.setOnCheckedChangeListener(new BioSwitchListener(this, bioSwitch, preferences, 1));
        viewPager = findViewById(R.id.viewPager);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Four pages to match the four tabs added below. It is set before setAdapter, and changing
        // this count without changing the tabs would leave the pages and tabs misaligned.
        adapter.itemCount = 4;
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Tab i lines up with page i only because both follow this order: videos, songs, images,
        // statuses.
        for (int title : new int[]{R.string.tab_videos, R.string.tab_songs, R.string.tab_images, R.string.tab_statuses}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new PageSelectListener(this, 0));
        // Kind 4: once ads are ready, a native ad goes into R.id.banner_container.
        MobileAds.initialize(this, new InitCompleteListener(this, 4));
    }
}
