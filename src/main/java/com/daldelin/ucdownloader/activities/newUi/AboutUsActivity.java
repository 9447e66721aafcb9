/*
 * Shows the fixed R.layout.activity_about_us page and adds no behaviour beyond inflating it.
 */
package com.daldelin.ucdownloader.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

/**
 * About the app, opened from the settings (SettingClickListener 4).
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
