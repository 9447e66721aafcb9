// Stand-in for com.facebook.ads.AudienceNetworkAds (not served here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;

/** Facebook's ad SDK start-up. No ads are served here, so there is nothing to start. */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
