/*
 * Handles the result of a rewarded-ad load by updating the shared static AdManager.rewardedAd. On
 * success it attaches the full-screen content callback supplied at construction.
 */
package com.daldelin.ucdownloader.utils;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final FullScreenContentCallback callback;

    public RewardedAdCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("adload", loadAdError.getMessage());
        // Clears the shared ad, so code that checks AdManager.rewardedAd sees that no ad is ready.
        AdManager.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdManager.rewardedAd = rewardedAd;
        Log.d("adload", "Video Ad was loaded.");
        // Reads the ad back from the static field before attaching the callback. The attach is
        // skipped if that read returns null.
        RewardedAd ad = AdManager.rewardedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(this.callback);
        }
    }
}
