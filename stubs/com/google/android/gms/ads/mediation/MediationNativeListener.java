// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener (not served here): only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Told about a mediated native ad's events. */
public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError adError);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void zze(MediationNativeAdapter adapter, com.google.android.gms.internal.ads.zzbgx customFormatAd, String assetName);

    void zzd(MediationNativeAdapter adapter, com.google.android.gms.internal.ads.zzbgx customFormatAd);
}
