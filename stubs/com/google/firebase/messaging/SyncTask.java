// Stand-in for com.google.firebase.messaging.SyncTask (not served here): only the members the code uses.
package com.google.firebase.messaging;

public class SyncTask {
    public FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

    /** A sync waits for the network; none is connected here. */
    public boolean isDeviceConnected() {
        return false;
    }
}
