// Stand-in for the Facebook mediation adapter's FacebookRtbNativeAd (not served here): only the member this app reads.
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookRtbNativeAd {
    /** The mediation callback. */
    public MediationNativeAdCallback nativeAdCallback;
}
