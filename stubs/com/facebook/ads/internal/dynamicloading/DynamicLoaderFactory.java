// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (not served here): only the members this app calls.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

/** Loads the Audience Network implementation, which the SDK ships and which is not served here. */
public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        // Always throws; the SDK returns its loader.
        throw new UnsupportedOperationException("The Audience Network implementation is not available");
    }
}
