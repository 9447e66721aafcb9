// Stand-in for the mediation adapter's own UnifiedNativeAdMapper subclass (obfuscated name kept; not served here).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class aux_2 extends UnifiedNativeAdMapper {
}
