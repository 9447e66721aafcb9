// Stand-in for OneSignal's PermissionsActivity (obfuscated member name kept; not served here): only the member this app calls.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    /** The permission request's result callback; no permission flow runs here. */
    public static void aux(int[] grantResults, PermissionsActivity activity) {
    }
}
