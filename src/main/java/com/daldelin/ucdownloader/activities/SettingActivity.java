package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

/**
 * The settings screen, opened from the download screen; its rows (app.ui.callbacks.SettingClickListener)
 * come with their own issue.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }
}
