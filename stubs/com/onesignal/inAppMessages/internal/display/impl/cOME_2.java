// Stand-in for OneSignal's in-app-message WebView manager (obfuscated name kept; not served here): takes the page's JS result.
package com.onesignal.inAppMessages.internal.display.impl;

import android.util.Log;

public class cOME_2 {

    /** The in-app message page answered its script; no in-app messages are shown here, so it is only logged. */
    public static void aux(cOME_2 manager, String result) {
        Log.d("OneSignal", "in-app message page result: " + result);
    }
}
