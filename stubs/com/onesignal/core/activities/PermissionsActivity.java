// Stand-in for OneSignal's PermissionsActivity (not served here): only the member this app calls.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    /** The permission request's result callback; no permission flow runs here. */
    public static void handlePermissionResult(int[] grantResults, PermissionsActivity activity) {
    }
}
