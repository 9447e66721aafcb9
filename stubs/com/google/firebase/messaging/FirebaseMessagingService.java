// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (not served here): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that push messages would be delivered to; no push service reaches it here. */
public class FirebaseMessagingService extends Service {
    /** A push message arrived; only a test or the launcher hands one here. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
