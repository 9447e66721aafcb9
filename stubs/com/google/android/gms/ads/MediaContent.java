// Stand-in for com.google.android.gms.ads.MediaContent (not served here): only the members this app calls.
package com.google.android.gms.ads;

/** A native ad's main image or video. */
public interface MediaContent {
    VideoController getVideoController();
}
