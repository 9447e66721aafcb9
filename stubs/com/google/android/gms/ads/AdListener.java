// Stand-in for com.google.android.gms.ads.AdListener (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** Told about a banner or native ad's events. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
