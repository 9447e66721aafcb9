/*
 * Receives the outcome of an app-open ad load. On success the loaded ad is stored on the
 * AppInitializer passed in; on failure the error is only logged.
 */
package com.daldelin.ucdownloader.utils;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppInitializer manager;

    public AppOpenLoadCallback(AppInitializer appInitializer) {
        this.manager = appInitializer;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Failure leaves manager.appOpenAd as it was, so any previously loaded ad stays in place.
        Log.d("AppOpenManager", "error in loading " + loadAdError);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        // Hands the ad to the AppInitializer, which holds it for later display.
        this.manager.appOpenAd = appOpenAd;
    }
}
