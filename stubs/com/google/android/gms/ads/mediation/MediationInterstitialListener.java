// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener (not served here): only the members this app calls.
package com.google.android.gms.ads.mediation;

/** Told about a mediated interstitial ad's events. */
public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
