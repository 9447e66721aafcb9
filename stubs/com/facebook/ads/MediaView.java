// Stand-in for com.facebook.ads.MediaView (not served here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

/** An ad's media (image or video), drawn by the Audience Network implementation in mMediaViewApi. */
public class MediaView extends FrameLayout {
    public final AdViewConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    /** The component API attached to this view. */
    public MediaViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        // mMediaViewApi stays null; the SDK creates and initializes it here.
        mConstructorParams = new AdViewConstructorParams(context);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
        mAdComponentViewApi = api;
    }
}
