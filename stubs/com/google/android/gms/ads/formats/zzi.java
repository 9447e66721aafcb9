// Stand-in for the ads SDK's obfuscated unified-native-ad loaded listener (not served here).
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}
