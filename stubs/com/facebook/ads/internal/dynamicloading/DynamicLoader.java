// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoader (not served here): only the members this app calls.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

/** Makes the Audience Network implementations of the ad views. */
public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
