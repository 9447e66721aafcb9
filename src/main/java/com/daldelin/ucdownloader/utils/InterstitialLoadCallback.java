/*
 * Stores a loaded interstitial in AdManager's shared static field only while the show count is
 * below adPercent, and clears that field when a load fails.
 */
package com.daldelin.ucdownloader.utils;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        AdManager.interstitialAd = null;
        Log.d("adload", "Failed to load interstitial ad: " + loadAdError.getMessage());
    }

    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // With count 2 and adPercent 3 the ad is kept. With count 3 it is dropped, and the field
        // stays as it was.
        if (AdManager.interstitialShowCount < AdManager.adPercent) {
            AdManager.interstitialAd = interstitialAd;
        }
        Log.d("adload", "Interstitial Ad was loaded.");

    }
}
