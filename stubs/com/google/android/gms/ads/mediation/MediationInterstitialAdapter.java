// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdapter (not served here): the adapter type the interstitial listener reports.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
