package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

/** The sites links can be downloaded from: its button lists them in a dialog (SwitchClickListener 0). */
public class AllSupportedApps extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_supported_apps);
        findViewById(R.id.showListButton).setOnClickListener(new SwitchClickListener(this, 0));
    }

    /**
     * The dialog text comes whole from the supported_sites string resource, so adding a site means
     * editing that string.
     */
    public CharSequence buildSupportedList() {
        return getString(R.string.supported_sites);
    }
}
