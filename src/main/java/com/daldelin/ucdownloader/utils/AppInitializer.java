package com.daldelin.ucdownloader.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.daldelin.ucdownloader.AppController;
import com.daldelin.ucdownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.callbacks.FullScreenAdCallback;

/**
 * Made once the ads SDK is ready: loads the app-open ad, which AppOpenLoadCallback hands back, and
 * shows it when a screen of the app starts, to users who have not removed the ads. Its callback
 * (FullScreenAdCallback 4) marks it showing, and on dismissal clears it and loads the next.
 */
public final class AppInitializer implements Application.ActivityLifecycleCallbacks {
    /**
     * Static so every screen sees one flag; the ad's callback sets it while the ad shows. It is
     * checked first, so a screen starting during the ad does not show a second one.
     */
    public static boolean isShowingAd = false;
    public final AppController application;
    public AppOpenAd appOpenAd;

    public AppInitializer(AppController application) {
        this.application = application;
        // From here on every screen start tries to show the ad; until the load callback fills
        // appOpenAd, those tries return early.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.AdmobAppOpenID),
                new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    public void showAdIfAvailable(Activity activity) {
        // Shown only to free users ("nnn", also the default when no state is stored) and only
        // while a loaded ad is held. A new reader is built per start, so a purchase counts from
        // the next screen.
        if (isShowingAd || appOpenAd == null || !"nnn".equals(new RemoteConfigReader(activity).configValue)) {
            return;
        }
        // Set before show() so the showing and dismissal events reach this instance.
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 4));
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
