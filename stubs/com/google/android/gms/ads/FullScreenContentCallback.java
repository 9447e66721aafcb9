// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** Told about a full-screen ad's events. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
