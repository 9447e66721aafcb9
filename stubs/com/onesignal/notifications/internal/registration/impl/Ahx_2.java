// Stand-in for OneSignal's upgrade prompt's "Update" button body (obfuscated name kept; not served here): nothing to open here.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class Ahx_2 {
    private Ahx_2() {
    }

    public static void aux(GooglePlayServicesUpgradePrompt prompt, DialogInterface dialog, int which) {
    }
}
