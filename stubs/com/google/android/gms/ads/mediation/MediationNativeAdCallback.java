// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdCallback (not served here): only the member this app calls.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
