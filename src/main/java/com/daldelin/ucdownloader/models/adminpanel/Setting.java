package com.daldelin.ucdownloader.models.adminpanel;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The admin panel's app settings, read from Remote Config: the feedback address and the privacy
 * policy page. The flag asks for a newly fetched value; the last activated one is what is read.
 */
public final class Setting {
    /**
     * Only static lookups, so the class is never instantiated.
     */
    private Setting() {
    }

    public static String getEmail(Context context, boolean fetched) {
        // Reads the last activated Remote Config value, so a fetch that is not yet activated is
        // not seen here.
        return FirebaseRemoteConfig.getInstance().getString("email");
    }

    public static String getPrivacyPolicy(Context context, boolean fetched) {
        return FirebaseRemoteConfig.getInstance().getString("privacy_policy");
    }
}
