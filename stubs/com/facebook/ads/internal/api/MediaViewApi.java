// Stand-in for com.facebook.ads.internal.api.MediaViewApi (not served here): only the members this app calls.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

/** The Audience Network code behind a MediaView. */
public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
