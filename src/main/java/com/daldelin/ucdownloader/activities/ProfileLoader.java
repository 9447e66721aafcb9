package com.daldelin.ucdownloader.activities;

import android.app.Activity;

/**
 * Loads a Snapchat profile into its screen (BoundTask kind 4); host is that screen, a
 * SnapChatBulkStoryDownloader.
 */
public final class ProfileLoader {
    /**
     * Set once from the constructor and never replaced.
     */
    public final Activity host;

    public ProfileLoader(Activity host) {
        this.host = host;
    }
}
