// Stand-in for com.google.android.gms.ads.AdLoadCallback (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** Told whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
