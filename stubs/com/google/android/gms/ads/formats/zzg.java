// Stand-in for the ads SDK's obfuscated custom-format click listener (not served here).
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgx;

public interface zzg {
    void zzb(zzbgx customFormatAd, String assetName);
}
