package com.daldelin.ucdownloader.onboarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.R;

/**
 * The first-start walk-through.
 */
public class OnboardingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
    }
}
