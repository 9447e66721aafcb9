/*
 * Runs one of two splash-screen jobs picked by an index. Index 0 routes the user onward: to
 * onboarding on first run, otherwise to the new or old main screen according to a static flag, and
 * then finishes the splash. Any other index fetches a user agent into a static field and calls the
 * splash screen's failure handler on any Throwable.
 */
package com.daldelin.ucdownloader.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.onboarding.OnboardingActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class SplashScreenTask implements Runnable {
    public final int index;
    public final SplashScreen screen;

    public SplashScreenTask(SplashScreen splashScreen, int taskIndex) {
        index = taskIndex;
        screen = splashScreen;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                SplashScreen splashScreen = screen;
                splashScreen.getClass();
                SharedPreferences sharedPreferences = splashScreen.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                // A missing "isFirstTime" counts as true, so a fresh install goes to onboarding;
                // this task never sets the flag to false.
                if (sharedPreferences.getBoolean("isFirstTime", true)) {
                    Intent intent = new Intent(splashScreen, OnboardingActivity.class);
                    splashScreen.startActivity(intent);

                } else if (ToastUtils.useNewUi) {
                    splashScreen.startActivity(new Intent(splashScreen, MainActivityNewUi.class));
                } else {
                    splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                }
                // Finishing after startActivity removes the splash from the back stack, so
                // pressing back does not return to it.
                splashScreen.finish();
                return;

            default:
                SplashScreen currentScreen = screen;
                currentScreen.getClass();

                try {
                    // If fetchUserAgent throws, userAgent keeps its previous value.
                    ToastUtils.userAgent = ToastUtils.fetchUserAgent();
                    System.out.println("mysjdjhdjkh useragent=" + ToastUtils.getUserAgent());

                } catch (Throwable e) {
                    e.printStackTrace();
                    // Catching Throwable sends Errors as well as Exceptions to onSetupFailed.
                    currentScreen.onSetupFailed();

                }
        }


    }
}
