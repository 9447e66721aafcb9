// Stand-in for com.onesignal.OneSignal (not served here): only the members this app calls.
package com.onesignal;

import android.content.Context;

/** Push set-up. There is no push service here, so initialisation only records the app id. */
public final class OneSignal {
    private static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.appId = appId;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
