package com.daldelin.ucdownloader.utils;

import com.daldelin.ucdownloader.AppController;
import com.daldelin.ucdownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Made once the ads SDK is ready: loads the app-open ad, which AppOpenLoadCallback hands back.
 */
public final class AppInitializer {
    public final AppController application;
    public AppOpenAd appOpenAd;

    public AppInitializer(AppController application) {
        this.application = application;
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.AdmobAppOpenID),
                new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }
}
