// Stand-in for com.onesignal.inAppMessages.internal.display.impl.WebViewManager (not served here): takes the page's JS result.
package com.onesignal.inAppMessages.internal.display.impl;

import android.util.Log;

public class WebViewManager {

    /** The in-app message page answered its script; no in-app messages are shown here, so it is only logged. */
    public static void aux(WebViewManager manager, String result) {
        Log.d("OneSignal", "in-app message page result: " + result);
    }
}
