package com.daldelin.ucdownloader.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

import app.ui.callbacks.SettingClickListener;

/**
 * The settings screen: more apps, the store listing, rate, feedback, about and the privacy policy,
 * each row through SettingClickListener with its kind.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Assigning a new value changes it for every instance, since the field is static.
     */
    public static int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Each row's index becomes its SettingClickListener kind, so the order of this array fixes
        // what each row does.
        int[] rows = {R.id.moreApps, R.id.updateApp, R.id.rateApp, R.id.feedback, R.id.aboutUs, R.id.privacyPolicy};
        for (int kind = 0; kind < rows.length; kind++) {
            findViewById(rows[kind]).setOnClickListener(new SettingClickListener(this, kind));
        }
    }
}
